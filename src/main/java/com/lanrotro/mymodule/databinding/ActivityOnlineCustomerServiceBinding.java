/*
 * Exposes the five views of the activity_online_customer_service layout: an EditText, a
 * RecyclerView, a SmartRefreshLayout, an ImageView back button and a send TextView. The static
 * inflate methods and bind go through the data binding library with its default component, which
 * returns the concrete binding. That binding's constructor passes each view in here, and the final
 * fields keep those views for the binding's lifetime.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.mymodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of activity_online_customer_service: the chat screen. */
public abstract class ActivityOnlineCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCustomerReplySend;
    @NonNull
    public final RecyclerView rvCustomerReply;
    @NonNull
    public final SmartRefreshLayout srlCustomerReply;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView tvCustomerReplySend;

    /**
     * Parameter types mostly differ, so swapped arguments usually fail to compile, yet an EditText
     * still fits the TextView parameter.
     */
    protected ActivityOnlineCustomerServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etCustomerReplySend, RecyclerView rvCustomerReply, SmartRefreshLayout srlCustomerReply
            , ImageView toolbarBack, TextView tvCustomerReplySend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCustomerReplySend = etCustomerReplySend;
        this.rvCustomerReply = rvCustomerReply;
        this.srlCustomerReply = srlCustomerReply;
        this.toolbarBack = toolbarBack;
        this.tvCustomerReplySend = tvCustomerReplySend;
    }

    @NonNull
    public static ActivityOnlineCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the tree is returned unattached even when root is given.
        return ViewDataBinding.<ActivityOnlineCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_online_customer_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnlineCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout parameters are not resolved against one.
        return inflate(inflater, null, false);
    }

    public static ActivityOnlineCustomerServiceBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_online_customer_service; the
        // result is cast to this type.
        return (ActivityOnlineCustomerServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_online_customer_service);
    }
}
