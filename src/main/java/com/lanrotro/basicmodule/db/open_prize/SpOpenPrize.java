/*
 * Keeps one boolean per calendar day. The key is OPEN_PRIZE followed by today's date as yyyyMMdd,
 * so a flag set today reads false again once the date changes.
 */
package com.lanrotro.basicmodule.db.open_prize;

import com.sw.basiclib.utils.DateUtil;
import com.sw.basiclib.utils.SPUtils;

import java.util.Date;

/** 描述：今天是否已查看昨日开奖，每天一个新的状态 */
public class SpOpenPrize {
    private static final String OPEN_PRIZE = "OPEN_PRIZE";

    private static String key() {
        // The key is rebuilt on each call from the current Date, so a read and a write on opposite
        // sides of midnight use different keys.
        return OPEN_PRIZE + DateUtil.format("yyyyMMdd", new Date());
    }

    public static void setOpenPrize(boolean isOpenPrize) {
        SPUtils.put(key(), isOpenPrize);
    }

    public static boolean getOpenPrize() {
        return (boolean) SPUtils.get(key(), false);
    }
}
