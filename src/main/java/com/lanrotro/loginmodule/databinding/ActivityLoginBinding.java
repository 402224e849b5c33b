/*
 * Holds direct references to the fourteen views of the activity_login layout, so callers reach
 * them without id lookups. Both static inflate methods and bind go through the data binding
 * library with its default component. That library returns the concrete binding, whose constructor
 * hands every view in here. inflate builds a new tree from the layout, while bind wraps a tree
 * already built from it. Each field is final and set once in the constructor, so a binding keeps
 * pointing at the views of the tree it was made for.
 */
package com.lanrotro.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.loginmodule.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbInfoAgree;

  @NonNull
  public final android.widget.FrameLayout flAd;

  @NonNull
  public final android.widget.ImageView ivAppLogo;

  @NonNull
  public final android.widget.TextView ivQq;

  @NonNull
  public final android.widget.TextView ivTourist;

  @NonNull
  public final android.widget.TextView ivWx;

  @NonNull
  public final android.widget.LinearLayout llUserInfo;

  @NonNull
  public final android.widget.TextView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicyRule;

  @NonNull
  public final android.widget.TextView tvUserChannel;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserRule;

  /**
   * Subclasses pass views in alphabetical order of field name; since most parameters are TextView,
   * swapping two of them still compiles but points fields at the wrong views.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbInfoAgree,
      android.widget.FrameLayout flAd,
      android.widget.ImageView ivAppLogo,
      android.widget.TextView ivQq,
      android.widget.TextView ivTourist,
      android.widget.TextView ivWx,
      android.widget.LinearLayout llUserInfo,
      android.widget.TextView toolbarBack,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvAppName,
      android.widget.TextView tvPrivacyPolicyRule,
      android.widget.TextView tvUserChannel,
      android.widget.TextView tvUserName,
      android.widget.TextView tvUserRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.flAd = flAd;
    this.ivAppLogo = ivAppLogo;
    this.ivQq = ivQq;
    this.ivTourist = ivTourist;
    this.ivWx = ivWx;
    this.llUserInfo = llUserInfo;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAppName = tvAppName;
    this.tvPrivacyPolicyRule = tvPrivacyPolicyRule;
    this.tvUserChannel = tvUserChannel;
    this.tvUserName = tvUserName;
    this.tvUserRule = tvUserRule;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the layout's root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_login; the library's result is
    // cast to this type.
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
