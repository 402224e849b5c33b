package com.lanrotro.basicmodule.db.first;

import com.sw.basiclib.utils.SPUtils;

/**
 * 描述：是否已同意首次启动的免责声明
 */
public class SpFirst {
    private static final String KNOW = "KNOW";

    /**
     * 保存状态
     *
     * @param isKnow 是否已同意
     */
    public static void setKnow(boolean isKnow) {
        SPUtils.put(KNOW, isKnow);
    }

    /**
     * 获取状态
     *
     * @return 是否已同意，未保存时为 false
     */
    public static boolean isKnow() {
        return (boolean) SPUtils.get(KNOW, false);
    }
}
