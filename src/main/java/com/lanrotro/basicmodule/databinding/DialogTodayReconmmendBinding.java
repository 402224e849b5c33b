/*
 * Holds typed references to the views of the dialog_today_reconmmend layout, so callers need no
 * findViewById. inflate builds the view tree and its binding through the data binding library with
 * the default component. bind attaches a binding to a view already inflated from that layout, and
 * the constructor only stores the views it is handed.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.lanrotro.basicmodule.R;

/**
 * Each view field is final and marked non-null, so code that holds the binding can use the fields
 * directly.
 */
public abstract class DialogTodayReconmmendBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMainTop;

    /**
     * flAd has the native ad view type from the imported com.anythink.nativead package rather than
     * a plain layout type.
     */
    @NonNull
    public final ATNativeAdView flAd;

    @NonNull
    public final ImageView ivAdClose;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final ImageView ivTodayRecommendContext;

    @NonNull
    public final ImageView ivTodayRecommendTitle;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvProbability;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductZero;

    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then stores each view in the field of the same name. The argument order
     * follows the field order.
     */
    protected DialogTodayReconmmendBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clMainTop, ATNativeAdView flAd,
            ImageView ivAdClose, ImageView ivClose, ImageView ivProductIcon,
            ImageView ivTodayRecommendContext, ImageView ivTodayRecommendTitle,
            LinearLayout llPrice, LinearLayout llTitle, TextView tvChange, TextView tvConfirm,
            TextView tvProbability, TextView tvProductName, TextView tvProductPrice,
            TextView tvProductZero) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainTop = clMainTop;
        this.flAd = flAd;
        this.ivAdClose = ivAdClose;
        this.ivClose = ivClose;
        this.ivProductIcon = ivProductIcon;
        this.ivTodayRecommendContext = ivTodayRecommendContext;
        this.ivTodayRecommendTitle = ivTodayRecommendTitle;
        this.llPrice = llPrice;
        this.llTitle = llTitle;
        this.tvChange = tvChange;
        this.tvConfirm = tvConfirm;
        this.tvProbability = tvProbability;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductZero = tvProductZero;
    }

    /**
     * Inflates R.layout.dialog_today_reconmmend. With attachToRoot false, root only supplies
     * layout parameters and the caller adds the returned view itself.
     */
    @NonNull
    public static DialogTodayReconmmendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogTodayReconmmendBinding>inflateInternal(inflater,
                R.layout.dialog_today_reconmmend, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * A shortcut with no parent and no attaching, so the returned root view gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static DialogTodayReconmmendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches a binding to a view already inflated from dialog_today_reconmmend, using the
     * default component. The layout id tells the library which binding to create for the cast.
     */
    public static DialogTodayReconmmendBinding bind(@NonNull View view) {
        return (DialogTodayReconmmendBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_today_reconmmend);
    }
}
