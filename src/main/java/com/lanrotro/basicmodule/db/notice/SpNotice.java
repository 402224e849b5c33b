/*
 * Stores the notification-enabled switch as one boolean under the NOTICE key through SPUtils;
 * reading before any save gives false.
 */
package com.lanrotro.basicmodule.db.notice;

import com.sw.basiclib.utils.SPUtils;

/**
 * 描述：是否启用了通知功能管理
 */
public class SpNotice {
    private static final String NOTICE = "NOTICE";

    /**
     * 保存状态
     *
     * @param isNotice 是否启用通知
     */
    public static void saveNotice(boolean isNotice) {
        SPUtils.put(NOTICE, isNotice);
    }

    /**
     * 获取状态
     *
     * @return 是否启用通知
     */
    public static boolean isNotice() {
        return (boolean) SPUtils.get(NOTICE, false);
    }
}
