// Stand-in for Umeng crash reporting (com.umeng.umcrash.UMCrash): custom error logs are kept in
// memory and written to logcat; nothing leaves the machine.
package com.umeng.umcrash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UMCrash {
    public static final List<String> customLogs = new ArrayList<>();

    public static synchronized void generateCustomLog(Throwable e, String type) {
        customLogs.add(type + ": " + e);
        Log.e("UMCrash", type, e);
    }
}
