package com.lanrotro.umeng.statistics

import com.umeng.analytics.MobclickAgent

/** Umeng statistics; the event ids are in StatisticsValue. */
object StatisticsHelper {

    @JvmStatic
    fun init(deviceId: String) {
        MobclickAgent.onProfileSignIn(deviceId)
    }
}
