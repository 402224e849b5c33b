package com.sw.basiclib.advertisement.callback.impl;

import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;

/**
 * A RewardVideoAdCallBack for callers that only care about the reward: the other events are
 * ignored unless overridden.
 */
public abstract class RewardVideoAdCallBackImpls implements RewardVideoAdCallBack {

    @Override
    public void onAdShow() {
        // ignored by default
    }

    @Override
    public void onAdClicked() {
        // ignored by default
    }

    @Override
    public void onError(String errorMessage) {
        // ignored by default: no reward follows
    }

    @Override
    public void onAdComplete() {
        // ignored by default: onReward follows
    }
}
