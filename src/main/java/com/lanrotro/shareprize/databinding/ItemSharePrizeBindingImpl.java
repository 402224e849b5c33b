/*
 * Connects the eleven id-bearing views of a share post row to the parent's typed fields, for a
 * layout that binds no variables. mapBindings walks the inflated row once into a twelve-slot
 * array, with the root in slot 0 and slots 1 to 11 as sViewsWithIds assigns them. The private
 * constructor casts each slot into the order the parent's constructor expects. mDirtyFlags marks
 * pending work and is read and written only under the instance lock.
 */
package com.lanrotro.shareprize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotro.shareprize.R;

public class ItemSharePrizeBindingImpl extends ItemSharePrizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout's view order, not the parent's field order, so the casts
        // below reorder them: tv_share_prize_num is slot 11 yet is passed second to last, and
        // tv_share_prize_product_name at slot 10 is passed last.
        sViewsWithIds.put(R.id.iv_item_user_photo, 1);
        sViewsWithIds.put(R.id.tv_item_user_name, 2);
        sViewsWithIds.put(R.id.tv_from_place, 3);
        sViewsWithIds.put(R.id.tv_draw_period, 4);
        sViewsWithIds.put(R.id.tv_share_prize_article, 5);
        sViewsWithIds.put(R.id.rv_share_photo, 6);
        sViewsWithIds.put(R.id.cl_share_prize_product, 7);
        sViewsWithIds.put(R.id.iv_share_prize_product, 8);
        sViewsWithIds.put(R.id.iv_share_prize_sign, 9);
        sViewsWithIds.put(R.id.tv_share_prize_product_name, 10);
        sViewsWithIds.put(R.id.tv_share_prize_num, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to bit 0, so a new
     * binding always reports pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSharePrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSharePrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind then schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
