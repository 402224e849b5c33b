package com.sw.basiclib.advertisement.config;

/**
 * Ad ids of one app. Each app's subclass overrides the ids it has; the rest keep these defaults
 * (GroMore and applog ids empty, the shared TopOn placements below). The statics are switches for
 * every app.
 */
public class AdConfig {

    /**
     * 是否开启广告
     */
    public static boolean OPEN_AD = true;

    /**
     * 是否关闭剪切板邀请好友（关闭时 MainActivity 读取剪切板中的邀请码）
     */
    public static boolean INVITE_FRIENDS = false;

    /**
     * 广告与崩溃处理是否为调试模式
     */
    public static boolean IS_DEBUG = false;

    public String getGroMoreAppId() {
        return "";
    }

    public String getGroMoreRewardVideo() {
        return "";
    }

    public String getGroMoreSplash() {
        return "";
    }

    public String getGroMoreDefaultCsjSplash() {
        return "";
    }

    public String getGroMoreBanner() {
        return "";
    }

    public String getGroMoreInfoFlow() {
        return "";
    }

    public String getGroMoreNewInsert() {
        return "";
    }

    public String getApplogAppID() {
        return "";
    }

    public String getTopOnAppId() {
        return "YOUR_TOPON_APP_ID";
    }

    public String getTopOnAppKey() {
        return "YOUR_TOPON_APP_KEY";
    }

    public String getTopOnRewardVideo() {
        return "b6386d0c5dd7ad";
    }

    public String getTopOnInsert() {
        return "b6386d0cdb099d";
    }

    public String getTopOnSplash() {
        return "b6386d0bf51a96";
    }

    public String getTopOnBanner() {
        return "b6386d24cc2113";
    }

    public String getTopOnInfoFlow() {
        return "b6390426511896";
    }

    /**
     * The stored scenario (SpScenarioId) that picks each placement's scenario-E id in
     * ScenarioHelper.
     */
    public String getTopOnScenarioE() {
        return "E";
    }
}
