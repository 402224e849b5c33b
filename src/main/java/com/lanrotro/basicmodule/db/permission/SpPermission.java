package com.lanrotro.basicmodule.db.permission;

import com.sw.basiclib.utils.SPUtils;

/**
 * 描述：权限申请弹框的频率管理，48 小时内最多申请一次
 */
public class SpPermission {
    private static final String PERMISSION_TIME = "PERMISSION_TIME";
    private static final long INTERVAL = 48 * 60 * 60 * 1000L;

    /**
     * 保存本次申请权限的时间
     */
    public static void saveShowPermissionTime() {
        SPUtils.put(PERMISSION_TIME, System.currentTimeMillis());
    }

    /**
     * 是否需要申请权限
     *
     * @return 从未申请过，或距上次申请已满 48 小时
     */
    public static boolean isShowPermission() {
        long last = (long) SPUtils.get(PERMISSION_TIME, 0L);
        return System.currentTimeMillis() - last >= INTERVAL;
    }
}
