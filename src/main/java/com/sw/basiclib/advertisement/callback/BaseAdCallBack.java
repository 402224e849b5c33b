package com.sw.basiclib.advertisement.callback;

/** Callback of an ad that is shown in place (banner): shown, clicked or failed with a message. */
public abstract class BaseAdCallBack {

    public abstract void onAdShow();

    public abstract void onAdClicked();

    public abstract void onError(String errorMessage);
}
