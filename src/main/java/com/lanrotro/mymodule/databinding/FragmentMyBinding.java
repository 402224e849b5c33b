/*
 * Gives typed access to the nineteen views of the fragment_my layout: RecyclerViews,
 * RelativeLayout rows, a ConstraintLayout, an ad container, two ImageViews and many text items.
 * inflate builds a fresh tree from the layout, while bind wraps a tree already built from it. Both
 * go through the data binding library with its default component, which returns the concrete
 * binding. Its constructor passes each view in here. The final fields keep those views for as long
 * as the binding lives.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCoin;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivAdClose;

    @NonNull
    public final ImageView ivMineHead;

    @NonNull
    public final RelativeLayout rlMineAddress;

    @NonNull
    public final RelativeLayout rlMyExpress;

    @NonNull
    public final RelativeLayout rlMyRecord;

    @NonNull
    public final RecyclerView rvGuessYouLike;

    @NonNull
    public final RecyclerView rvMyTodayCode;

    @NonNull
    public final TextView tvAddressStatus;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvMineCoin;

    @NonNull
    public final TextView tvMineGetCash;

    @NonNull
    public final TextView tvMineName;

    @NonNull
    public final TextView tvMyExpress;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTodayDrawCount;

    @NonNull
    public final TextView tvTodayTime;

    /**
     * Arguments come in alphabetical order of field name; the three RelativeLayouts, two
     * RecyclerViews, two ImageViews and ten TextViews each share a type, so a swap inside a group
     * compiles silently.
     */
    protected FragmentMyBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clCoin,
            FrameLayout flAd,
            ImageView ivAdClose,
            ImageView ivMineHead,
            RelativeLayout rlMineAddress,
            RelativeLayout rlMyExpress,
            RelativeLayout rlMyRecord,
            RecyclerView rvGuessYouLike,
            RecyclerView rvMyTodayCode,
            TextView tvAddressStatus,
            TextView tvFeedback,
            TextView tvMineCoin,
            TextView tvMineGetCash,
            TextView tvMineName,
            TextView tvMyExpress,
            TextView tvSetting,
            TextView tvTip,
            TextView tvTodayDrawCount,
            TextView tvTodayTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoin = clCoin;
        this.flAd = flAd;
        this.ivAdClose = ivAdClose;
        this.ivMineHead = ivMineHead;
        this.rlMineAddress = rlMineAddress;
        this.rlMyExpress = rlMyExpress;
        this.rlMyRecord = rlMyRecord;
        this.rvGuessYouLike = rvGuessYouLike;
        this.rvMyTodayCode = rvMyTodayCode;
        this.tvAddressStatus = tvAddressStatus;
        this.tvFeedback = tvFeedback;
        this.tvMineCoin = tvMineCoin;
        this.tvMineGetCash = tvMineGetCash;
        this.tvMineName = tvMineName;
        this.tvMyExpress = tvMyExpress;
        this.tvSetting = tvSetting;
        this.tvTip = tvTip;
        this.tvTodayDrawCount = tvTodayDrawCount;
        this.tvTodayTime = tvTodayTime;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the tree is returned unattached, and root only lends layout
        // parameters.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against one.
        return inflate(inflater, null, false);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_my tree; the library's answer is cast to this
        // type.
        return (FragmentMyBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_my);
    }
}
