// Stand-in for Umeng's common SDK entry (com.umeng.commonsdk.UMConfigure): keeps the key and
// channel the app registers; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;
    public static boolean initialized;
    public static boolean logEnabled;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        preInit(context, key, channel);
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
