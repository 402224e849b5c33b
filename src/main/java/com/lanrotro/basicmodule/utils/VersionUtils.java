/*
 * Reads the app's own version name, version code, label and package name from the PackageManager
 * through the MyApplication instance. The name, code and package getters store each lookup in
 * static fields. If a lookup throws NameNotFoundException, they return the value from the previous
 * successful call, or null or 0 if there was none. getAppName uses local variables and returns an
 * empty string on any failure.
 */
package com.lanrotro.basicmodule.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanrotro.basicmodule.base.app.MyApplication;

public class VersionUtils {
    private static String packName;
    // 获取packagemanager的实例
    private static PackageManager pm;
    /**
     * pm and packageInfo are shared by three getters and overwritten on every call, so they only
     * hold the latest lookup.
     */
    private static PackageInfo packageInfo;
    private static String versionName;
    private static int currentVersionCode;

    public static String getVersionName() {
        pm = MyApplication.getInstance().getPackageManager();
        // getPackageName()是当前应用的包名，flags传0
        try {
            packageInfo = pm.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getVersionCode() {
        pm = MyApplication.getInstance().getPackageManager();
        // getPackageName()是当前应用的包名，flags传0
        try {
            packageInfo = pm.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            currentVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return currentVersionCode;
    }

    public static String getAppName() {
        try {
            PackageManager packageManager = MyApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            // The label is read through its resource id, and any exception in this chain is caught
            // and ends in the empty string below.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return MyApplication.getInstance().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getPackName() {
        pm = MyApplication.getInstance().getPackageManager();
        // getPackageName()是当前应用的包名，flags传0
        try {
            packageInfo = pm.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            packName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packName;
    }
}
