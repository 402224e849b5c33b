/*
 * Holds the GroMore placement ids for the SkinChangeKingHuaWei build. AdConfigManager returns it
 * when app is SkinChangeKingHuaWei.
 */
package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * TopOn getters are not overridden, so ScenarioHelper's topOnScenarioE comparison uses the value
 * from AdConfig.
 */
class SkinChangeKingHuaWeiAdConfig : AdConfig() {
    override fun getGroMoreDefaultCsjSplash(): String {
        return "887980730"
    }

    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }

    override fun getGroMoreSplash(): String {
        return "102170120"
    }

    override fun getGroMoreRewardVideo(): String {
        return "102170121"
    }

    /**
     * InfoFlowAdHelper passes this id to GroMore when the TopOn flag is off.
     */
    override fun getGroMoreInfoFlow(): String {
        return "102170209"
    }

    override fun getGroMoreNewInsert(): String {
        return "102170312"
    }

    override fun getGroMoreBanner(): String {
        return "102170018"
    }

    override fun getApplogAppID(): String {
        return ""
    }
}
