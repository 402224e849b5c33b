/*
 * Saves and reads the hour of the daily draw under the key OPEN_TIME. Until saveOpenTime has been
 * called, getOpenTime returns DEFAULT_OPEN_TIME, which is 10.
 */
package com.lanrotro.basicmodule.db.opentime;

import com.sw.basiclib.utils.SPUtils;

/** 描述：每日开奖时间（小时，0-23），由服务端下发 */
public class SpOpenTime {
    private static final String OPEN_TIME = "OPEN_TIME";
    private static final int DEFAULT_OPEN_TIME = 10;

    public static void saveOpenTime(int time) {
        SPUtils.put(OPEN_TIME, time);
    }

    public static int getOpenTime() {
        return (int) SPUtils.get(OPEN_TIME, DEFAULT_OPEN_TIME);
    }
}
