/*
 * Typed access to the activity_search layout: the search field, the ad container, the back
 * control, the results list and the search button, all non-null. The static inflate and bind
 * methods use the data binding library's default component and return the subclass that fills
 * these fields.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.FrameLayout flAd;

  /**
   * Declared as a TextView, so callers get TextView methods only.
   */
  @NonNull
  public final android.widget.TextView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Views are passed already cast, in field order rather than layout order.
   */
  protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.FrameLayout flAd,
      android.widget.TextView ivBack,
      androidx.recyclerview.widget.RecyclerView rvSearch,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.rvSearch = rvSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_search and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_search; the cast assumes the returned
    // binding is for that layout.
    return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
