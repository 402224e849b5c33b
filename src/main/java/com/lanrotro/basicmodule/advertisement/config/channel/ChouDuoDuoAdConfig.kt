/*
 * Holds GroMore placement ids for ChouDuoDuo. AdConfigManager builds this class when app is
 * ChouDuoDuo.
 */
package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Only GroMore and Applog getters are overridden, so TopOn values such as topOnInfoFlow come from
 * AdConfig.
 */
class ChouDuoDuoAdConfig : AdConfig() {

    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }


    override fun getGroMoreRewardVideo(): String {
        return "947937724"
    }

    override fun getGroMoreSplash(): String {
        return "887701041"
    }

    override fun getGroMoreDefaultCsjSplash(): String {
        return "887701046"
    }

    override fun getGroMoreBanner(): String {
        return "947937723"
    }

    /**
     * This id is read through the groMoreInfoFlow property when InfoFlowAdHelper takes the GroMore
     * path.
     */
    override fun getGroMoreInfoFlow(): String {
        return "947937721"
    }

    override fun getGroMoreNewInsert(): String {
        return "102091273"
    }

    override fun getApplogAppID(): String {
        return ""
    }

}
