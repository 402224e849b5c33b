/*
 * Holds the GroMore placement ids for FreeSkin. AdConfigManager selects this class when app is
 * FreeSkin.
 */
package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * TopOn values such as topOnScenarioE are not overridden here, so ScenarioHelper gets them from
 * AdConfig.
 */
class FreeSkinAdConfig : AdConfig() {
    override fun getGroMoreDefaultCsjSplash(): String {
        return "887630908"
    }

    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }

    override fun getGroMoreSplash(): String {
        return "887629469"
    }

    override fun getGroMoreRewardVideo(): String {
        return "947182074"
    }

    /**
     * InfoFlowAdHelper uses this id when the stored TopOn flag is off.
     */
    override fun getGroMoreInfoFlow(): String {
        return "947182073"
    }

    override fun getGroMoreNewInsert(): String {
        return "102166624"
    }

    override fun getGroMoreBanner(): String {
        return "947182075"
    }

    override fun getApplogAppID(): String {
        return "YOUR_APPLOG_APP_ID"
    }
}
