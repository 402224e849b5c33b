/*
 * Binds the today-recommendation dialog layout. The static table gives each identified child view
 * a slot from 1 to 15, mapBindings fills a 16-slot array with the root in slot 0, and the
 * constructor casts those slots into the parent's view fields. The layout has no variables or
 * observables, so the dirty flag only records whether the single empty binding pass has run.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotro.basicmodule.R;

public class DialogTodayReconmmendBindingImpl extends DialogTodayReconmmendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indexes read in the private constructor; for
        // example tv_confirm is slot 12 and is passed as a TextView from bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_top, 1);
        sViewsWithIds.put(R.id.iv_today_recommend_title, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_probability, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_today_recommend_context, 6);
        sViewsWithIds.put(R.id.iv_product_icon, 7);
        sViewsWithIds.put(R.id.tv_product_name, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.tv_product_zero, 10);
        sViewsWithIds.put(R.id.tv_product_price, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
        sViewsWithIds.put(R.id.tv_change, 13);
        sViewsWithIds.put(R.id.fl_ad, 14);
        sViewsWithIds.put(R.id.iv_ad_close, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTodayReconmmendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is one root slot plus the 15 identified views, so every index the constructor
        // reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogTodayReconmmendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked; the casts follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, and
        // invalidateAll then queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag 0x1; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means executeBindings has not yet cleared the flag since the last
            // invalidation.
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
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
