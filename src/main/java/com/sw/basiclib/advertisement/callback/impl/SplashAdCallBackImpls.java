package com.sw.basiclib.advertisement.callback.impl;

import com.sw.basiclib.advertisement.callback.BaseAdCallBack;

/**
 * Callback of a splash ad: onAdDismissed when it has closed, onError when none could be shown.
 * Show and click are ignored unless overridden.
 */
public abstract class SplashAdCallBackImpls extends BaseAdCallBack {

    @Override
    public void onAdShow() {
        // ignored by default
    }

    @Override
    public void onAdClicked() {
        // ignored by default
    }

    public abstract void onAdDismissed();
}
