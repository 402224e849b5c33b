package com.lanrotro.umeng.statistics

import com.umeng.analytics.MobclickAgent

/**
 * Umeng statistics; the event ids are in StatisticsValue.
 */
object StatisticsHelper {

    /**
     * Signs the device in to Umeng statistics, so its events count under this device id.
     */
    @JvmStatic
    fun init(deviceId: String) {
        MobclickAgent.onProfileSignIn(deviceId)
    }
}
