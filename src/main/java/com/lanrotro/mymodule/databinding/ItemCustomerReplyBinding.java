/*
 * Gives typed access to the seven views of the item_customer_reply layout: two ImageView photos,
 * two RelativeLayout containers and three TextViews. The static inflate methods and bind reach the
 * data binding library with its default component, which returns the concrete binding. That
 * binding's constructor supplies each view. Because the fields are final, one binding serves the
 * single row tree it was made for.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

/** Binding of item_customer_reply: one chat message row. */
public abstract class ItemCustomerReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView civReplyNpcPhoto;
    @NonNull
    public final ImageView civReplyUserPhoto;
    @NonNull
    public final RelativeLayout rlCustomerReplyNpc;
    @NonNull
    public final RelativeLayout rlCustomerReplyUser;
    @NonNull
    public final TextView tvCustomerReplyTime;
    @NonNull
    public final TextView tvReplyNpc;
    @NonNull
    public final TextView tvReplyUser;

    /**
     * Parameters run in alphabetical field order; the paired ImageViews, paired RelativeLayouts
     * and three TextViews accept each other's arguments, so a swap compiles unnoticed.
     */
    protected ItemCustomerReplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView civReplyNpcPhoto, ImageView civReplyUserPhoto, RelativeLayout rlCustomerReplyNpc
            , RelativeLayout rlCustomerReplyUser, TextView tvCustomerReplyTime, TextView tvReplyNpc, TextView tvReplyUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civReplyNpcPhoto = civReplyNpcPhoto;
        this.civReplyUserPhoto = civReplyUserPhoto;
        this.rlCustomerReplyNpc = rlCustomerReplyNpc;
        this.rlCustomerReplyUser = rlCustomerReplyUser;
        this.tvCustomerReplyTime = tvCustomerReplyTime;
        this.tvReplyNpc = tvReplyNpc;
        this.tvReplyUser = tvReplyUser;
    }

    @NonNull
    public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Given a parent and attachToRoot false, the row gets that parent's layout parameters but
        // is not added to it.
        return ViewDataBinding.<ItemCustomerReplyBinding>inflateInternal(inflater, R.layout.item_customer_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row's root layout parameters stay unresolved against any container.
        return inflate(inflater, null, false);
    }

    public static ItemCustomerReplyBinding bind(@NonNull View view) {
        // The view must be the root of an item_customer_reply tree; the library's result is cast
        // to this type.
        return (ItemCustomerReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_customer_reply);
    }
}
