/*
 * Holds GroMore placement ids for JiangDuoDuo. This is also the config used while
 * AdConfigManager.app still has its default value.
 */
package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * TopOn values such as topOnInfoFlow are not overridden, so they come from AdConfig.
 */
class JiangDuoDuoAdConfig : AdConfig() {

    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }


    override fun getGroMoreRewardVideo(): String {
        return "947959823"
    }

    override fun getGroMoreSplash(): String {
        return "887704402"
    }


    override fun getGroMoreDefaultCsjSplash(): String {
        return "887704406"
    }

    override fun getGroMoreBanner(): String {
        return "947959825"
    }

    /**
     * This is the info-flow id that InfoFlowAdHelper passes to GroMore when the TopOn flag is off.
     */
    override fun getGroMoreInfoFlow(): String {
        return "947959822"
    }

    override fun getGroMoreNewInsert(): String {
        return ""
    }

    override fun getApplogAppID(): String {
        return ""
    }

}
