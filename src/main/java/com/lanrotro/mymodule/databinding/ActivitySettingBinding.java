/*
 * Gives typed access to the seventeen views of the activity_setting layout: switches, rows, an ad
 * container, a logo and many text items. The static inflate methods build a new tree from the
 * layout, and bind wraps one already built. Both pass through the data binding library with its
 * default component, which returns the concrete binding. That binding's constructor supplies every
 * view here. The final fields stay tied to that one tree.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final SwitchCompat switchNotice;

    @NonNull
    public final SwitchCompat switchRecommend;

    @NonNull
    public final TextView toolbarBack;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvExitLogin;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvShareApp;

    @NonNull
    public final TextView tvSwitchLogin;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvVersion;

    /**
     * Order is alphabetical by field name; two LinearLayouts, two SwitchCompats and eleven
     * TextViews share types, so a swap within a group compiles and points fields at the wrong
     * view.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flAd,
            ImageView ivAppLogo,
            LinearLayout llNotice,
            LinearLayout llRecommend,
            SwitchCompat switchNotice,
            SwitchCompat switchRecommend,
            TextView toolbarBack,
            TextView toolbarTitle,
            TextView tvAppName,
            TextView tvExitLogin,
            TextView tvInviteCode,
            TextView tvLogout,
            TextView tvPrivacyPolicy,
            TextView tvShareApp,
            TextView tvSwitchLogin,
            TextView tvUserAgreement,
            TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.ivAppLogo = ivAppLogo;
        this.llNotice = llNotice;
        this.llRecommend = llRecommend;
        this.switchNotice = switchNotice;
        this.switchRecommend = switchRecommend;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.tvAppName = tvAppName;
        this.tvExitLogin = tvExitLogin;
        this.tvInviteCode = tvInviteCode;
        this.tvLogout = tvLogout;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvShareApp = tvShareApp;
        this.tvSwitchLogin = tvSwitchLogin;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters only and the new tree stays
        // unattached.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout parameters unresolved against one.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Only a view that is the root of an activity_setting tree fits; the library's result is
        // cast to this type.
        return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_setting);
    }
}
