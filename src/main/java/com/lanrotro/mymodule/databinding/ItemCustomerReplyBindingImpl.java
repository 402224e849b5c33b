/*
 * Gives direct, typed access to the seven id-bearing views of the customer reply item and tracks
 * whether a rebind is pending, for a layout that binds no variables. The public constructor has
 * mapBindings walk the inflated tree once and fill an eight-slot array: slot 0 holds the root and
 * slots 1 to 7 hold the views numbered in sViewsWithIds. The private constructor then casts each
 * slot and passes it to the parent's fields. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package com.lanrotro.mymodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotro.mymodule.R;

/** Binding of item_customer_reply. */
public class ItemCustomerReplyBindingImpl extends ItemCustomerReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array and must match the index cast in the private
        // constructor; for example, tv_reply_npc goes to slot 4 and is cast to a TextView there.
        sViewsWithIds.put(R.id.tv_customer_reply_time, 1);
        sViewsWithIds.put(R.id.rl_customer_reply_npc, 2);
        sViewsWithIds.put(R.id.civ_reply_npc_photo, 3);
        sViewsWithIds.put(R.id.tv_reply_npc, 4);
        sViewsWithIds.put(R.id.rl_customer_reply_user, 5);
        sViewsWithIds.put(R.id.civ_reply_user_photo, 6);
        sViewsWithIds.put(R.id.tv_reply_user, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCustomerReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomerReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
