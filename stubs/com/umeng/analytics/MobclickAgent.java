// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): keeps the page collection
// mode and the signed-in profile the app sets; nothing is sent anywhere.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static PageMode pageMode = PageMode.MANUAL;
    public static String profileId;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }
}
