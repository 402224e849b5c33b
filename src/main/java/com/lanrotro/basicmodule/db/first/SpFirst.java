/*
 * Persists through SPUtils whether the first-launch disclaimer was accepted. isKnow reads false
 * until setKnow(true) has been saved, which DisclaimerDialog does on agree.
 */
package com.lanrotro.basicmodule.db.first;

import com.sw.basiclib.utils.SPUtils;

/** 描述：是否已同意首次启动的免责声明 */
public class SpFirst {
    private static final String KNOW = "KNOW";

    public static void setKnow(boolean isKnow) {
        SPUtils.put(KNOW, isKnow);
    }

    public static boolean isKnow() {
        return (boolean) SPUtils.get(KNOW, false);
    }
}
