package com.sw.basiclib.advertisement.callback;

/** Callback of a full-screen ad (reward video, interstitial). */
public interface RewardVideoAdCallBack {

    void onAdShow();

    void onAdClicked();

    void onError(String errorMessage);

    void onAdComplete();

    void onReward();
}
