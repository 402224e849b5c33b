/*
 * Supplies the ad app and unit ids through public instance getters that each return a fixed
 * string, plus three process-wide switches. Neither the class nor its getters is final, so a
 * subclass can return its own ids, and code holding an AdConfig reads whatever that subclass
 * gives.
 */
package com.sw.basiclib.advertisement.config;

/** Ad ids of one app. */
public class AdConfig {

    /**
     * These are public, static and mutable: any code may change them at run time and every reader
     * in the process sees the change, without synchronization.
     */
    public static boolean OPEN_AD = true;

    public static boolean INVITE_FRIENDS = false;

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

    public String getTopOnScenarioE() {
        return "E";
    }
}
