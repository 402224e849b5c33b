/*
 * Declares the four typed view references of activity_bill and the static ways to get a binding:
 * inflate builds a fresh view tree from that layout, while bind wraps a view already inflated from
 * it. The fields are final and set once by the concrete subclass constructor, so each keeps
 * pointing at the same view for the binding's life. Both paths use the default
 * DataBindingComponent.
 */
package com.lanrotro.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.redenvelope.R;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryBillShow;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout slRefreshLayout;

  @NonNull
  public final android.widget.TextView tvBillBack;

  @NonNull
  public final android.widget.TextView tvGetRed;

  /**
   * Views arrive in field-name order, and the subclass must pass them in exactly this order;
   * swapping the two TextViews would still compile.
   */
  protected ActivityBillBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView ryBillShow,
      com.scwang.smart.refresh.layout.SmartRefreshLayout slRefreshLayout,
      android.widget.TextView tvBillBack,
      android.widget.TextView tvGetRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryBillShow = ryBillShow;
    this.slRefreshLayout = slRefreshLayout;
    this.tvBillBack = tvBillBack;
    this.tvGetRed = tvGetRed;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View view) {
    return (ActivityBillBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bill);
  }
}
