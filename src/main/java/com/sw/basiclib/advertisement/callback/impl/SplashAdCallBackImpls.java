package com.sw.basiclib.advertisement.callback.impl;

import com.sw.basiclib.advertisement.callback.BaseAdCallBack;

/** Callback of a splash ad: onAdDismissed when it has closed, onError when none could be shown. */
public abstract class SplashAdCallBackImpls extends BaseAdCallBack {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    public abstract void onAdDismissed();
}
