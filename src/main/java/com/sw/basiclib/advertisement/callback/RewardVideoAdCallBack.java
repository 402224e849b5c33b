package com.sw.basiclib.advertisement.callback;

/**
 * Callback of a full-screen ad (reward video, interstitial). onAdComplete and then onReward come
 * when the ad has played to its end; closing it earlier gives onError instead.
 */
public interface RewardVideoAdCallBack {

    void onAdShow();

    void onAdClicked();

    void onError(String errorMessage);

    void onAdComplete();

    void onReward();
}
