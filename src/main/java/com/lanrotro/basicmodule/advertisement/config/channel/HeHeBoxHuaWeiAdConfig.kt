/*
 * Holds the GroMore placement ids for the HeHeBoxHuaWei build. AdConfigManager chooses this config
 * when app is HeHeBoxHuaWei.
 */
package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * TopOn getters are not overridden, so ScenarioHelper and InfoFlowAdHelper read those values from
 * AdConfig.
 */
class HeHeBoxHuaWeiAdConfig : AdConfig() {

    override fun getGroMoreDefaultCsjSplash(): String {
        return  "887603768"
    }

    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }


    override fun getGroMoreRewardVideo(): String {
        return   "946958379"
    }

    override fun getGroMoreSplash(): String {
        return "887603698"
    }

    override fun getGroMoreBanner(): String {
        return "946958380"
    }

    /**
     * InfoFlowAdHelper reads this id through groMoreInfoFlow when the TopOn flag is off.
     */
    override fun getGroMoreInfoFlow(): String {
        return "946958377"
    }

    override fun getGroMoreNewInsert(): String {
        return "947117505"
    }

    override fun getApplogAppID(): String {
        return ""
    }

}
