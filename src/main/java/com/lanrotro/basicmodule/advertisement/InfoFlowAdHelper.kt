/*
 * Loads an info-flow ad into an optional FrameLayout. A stored flag picks either the TopOn helper
 * or the GroMore helper, and the placement id is taken from the config that AdConfigManager
 * returns for the current app.
 */
package com.lanrotro.basicmodule.advertisement

import android.app.Activity
import android.widget.FrameLayout
import com.lanrotro.advertisement.gromore.GMInfoFlowAdHelper
import com.lanrotro.basicmodule.advertisement.config.AdConfigManager
import com.sw.advertisement.topon.TopOnInfoFlowAdHelper
import com.sw.basiclib.advertisement.cache.SpInitConfig

object InfoFlowAdHelper {
    @JvmStatic
    fun initAd(activity: Activity, flAd: FrameLayout?) {
        // Only one helper runs per call. The flag is checked again on every call, so a changed
        // flag applies to the next ad load.
        if (SpInitConfig.openTopOn()) {
            TopOnInfoFlowAdHelper.initAd(
                activity, AdConfigManager.getInstance().topOnInfoFlow, flAd
            )
        } else {
            GMInfoFlowAdHelper.initAd(
                activity,
                AdConfigManager.getInstance().groMoreInfoFlow,
                flAd
            )
        }
    }
}
