/*
 * Limits how often the permission prompt appears. saveShowPermissionTime records the current time,
 * and isShowPermission is true once at least INTERVAL has passed since then.
 */
package com.lanrotro.basicmodule.db.permission;

import com.sw.basiclib.utils.SPUtils;

/** 描述：权限申请弹框的频率管理，48 小时内最多申请一次 */
public class SpPermission {
    private static final String PERMISSION_TIME = "PERMISSION_TIME";
    /**
     * 48 hours in milliseconds: 48 × 3,600,000 = 172,800,000. The L suffix makes the value a long.
     */
    private static final long INTERVAL = 48 * 60 * 60 * 1000L;

    public static void saveShowPermissionTime() {
        SPUtils.put(PERMISSION_TIME, System.currentTimeMillis());
    }

    public static boolean isShowPermission() {
        // When no time has been saved, the default 0 makes the difference very large, so the first
        // check returns true.
        long last = (long) SPUtils.get(PERMISSION_TIME, 0L);
        return System.currentTimeMillis() - last >= INTERVAL;
    }
}
