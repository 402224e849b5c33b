/*
 * Holds HappyGlory's GroMore placement ids. AdConfigManager returns this config when app is
 * HappyGlory.
 */
package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Only GroMore and Applog getters are overridden, so TopOn values come unchanged from AdConfig.
 */
class HappyGloryAdConfig : AdConfig() {

    override fun getGroMoreDefaultCsjSplash(): String {
        return  "947807457"
    }

    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }


    override fun getGroMoreRewardVideo(): String {
        return   "947805541"
    }

    override fun getGroMoreSplash(): String {
        return "887687330"
    }

    override fun getGroMoreBanner(): String {
        return "947805540"
    }

    /**
     * When InfoFlowAdHelper takes the GroMore path, it passes this id on as the info-flow
     * placement.
     */
    override fun getGroMoreInfoFlow(): String {
        return "947805542"
    }

    override fun getGroMoreNewInsert(): String {
        return "102091432"
    }

    override fun getApplogAppID(): String {
        return ""
    }

}
