/*
 * Sets up Bugly crash reporting from a lazily created singleton: init builds a user strategy
 * carrying the app channel and Android id, then starts Bugly with the configured app id.
 */
package com.lanrotro.basicmodule.plugs.bugly;

import android.content.Context;
import android.text.TextUtils;

import com.lanrotro.basicmodule.config.ConfigManager;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.UuidHelper;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 描述：bugly
 */
public class BuglyPlug {

    private static volatile BuglyPlug _instance;

    public static BuglyPlug getInstance() {
        if (_instance == null) {
            synchronized (BuglyPlug.class) {
                // The second null check inside the lock stops two racing threads from each
                // creating an instance, and volatile makes the write visible to the unlocked first
                // check.
                if (_instance == null) {
                    _instance = new BuglyPlug();
                }
            }
        }
        return _instance;
    }


    public void init(Context context) {
        String channel = ChannelHelper.getChannel(context);
        // A non-empty sub-channel is appended, so channel a with sub-channel b is reported as a_b;
        // otherwise the bare channel is used.
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            channel += "_" + ChannelHelper.getSubChannel(context);
        }

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(channel);
        strategy.setDeviceID(UuidHelper.getAndroidId(context));
        /* 在这设置APPID */
        Bugly.init(context.getApplicationContext(), ConfigManager.getInstance().getBUGLY_ID(), true, strategy);
    }
}
