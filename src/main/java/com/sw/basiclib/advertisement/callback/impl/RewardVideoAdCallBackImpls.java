package com.sw.basiclib.advertisement.callback.impl;

import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;

/** A RewardVideoAdCallBack for callers that only care about the reward. */
public abstract class RewardVideoAdCallBackImpls implements RewardVideoAdCallBack {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(String errorMessage) {
    }

    @Override
    public void onAdComplete() {
    }
}
