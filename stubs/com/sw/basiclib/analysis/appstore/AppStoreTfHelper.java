// Stand-in for the app-store ad-attribution reporter: what it would report (init, a user's
// platform binding, next-day retention) is kept in `reports`; nothing leaves the machine.
package com.sw.basiclib.analysis.appstore;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppStoreTfHelper {
    public static final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private static String adId;
    private static String token;

    public static void init(String adId) {
        AppStoreTfHelper.adId = adId;
        reports.add("init " + adId);
    }

    public static void updateToken(String token) {
        AppStoreTfHelper.token = token;
    }

    public static void bindPlatform(Context context) {
        reports.add("bind " + context.getPackageName() + " " + adId + " " + token);
    }

    public static void reportRetainedNextDay(Context context) {
        reports.add("retained_next_day " + context.getPackageName() + " " + adId);
    }
}
