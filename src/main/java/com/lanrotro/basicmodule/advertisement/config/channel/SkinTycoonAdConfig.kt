/*
 * Holds SkinTycoon's GroMore placement ids. AdConfigManager builds this config when app is
 * SkinTycoon.
 */
package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * TopOn values such as topOnInfoFlow are not overridden here, so they come unchanged from
 * AdConfig.
 */
class SkinTycoonAdConfig : AdConfig() {
    override fun getGroMoreDefaultCsjSplash(): String {
        return "887689012"
    }

    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }


    override fun getGroMoreRewardVideo(): String {
        return "947807645"
    }

    override fun getGroMoreSplash(): String {
        return "887687489"
    }

    override fun getGroMoreBanner(): String {
        return "947807647"
    }

    /**
     * InfoFlowAdHelper reads this id through groMoreInfoFlow on its GroMore path.
     */
    override fun getGroMoreInfoFlow(): String {
        return "947807646"
    }

    override fun getGroMoreNewInsert(): String {
        return "102092928"
    }

    override fun getApplogAppID(): String {
        return ""
    }
}
