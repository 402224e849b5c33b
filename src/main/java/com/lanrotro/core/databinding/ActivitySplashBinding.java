/*
 * Typed access to the activity_splash layout: a container frame, a progress bar, a text row and a
 * probability text view. The static inflate and bind methods use the data binding library's
 * default component and return the subclass that fills these non-null fields from the inflated
 * tree.
 */
package com.lanrotro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.core.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlText;

    @NonNull
    public final TextView tvProbability;

    /**
     * The four views arrive already cast, in field order rather than layout order.
     */
    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flContainer, ProgressBar progressBar,
            RelativeLayout rlText, TextView tvProbability) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.progressBar = progressBar;
        this.rlText = rlText;
        this.tvProbability = tvProbability;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_splash and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_splash; the cast assumes the
        // returned binding is for that layout.
        return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_splash);
    }
}
