/*
 * Holds the GroMore placement ids for SkinChangeKing. AdConfigManager returns this class when app
 * is SkinChangeKing.
 */
package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Only GroMore and Applog getters are overridden, so TopOn values come from AdConfig.
 */
class SkinChangeKingAdConfig : AdConfig() {
    override fun getGroMoreDefaultCsjSplash(): String {
        return "887681104"
    }

    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }


    override fun getGroMoreRewardVideo(): String {
        return "947749901"
    }

    override fun getGroMoreSplash(): String {
        return "887681101"
    }

    override fun getGroMoreBanner(): String {
        return "947749903"
    }

    /**
     * InfoFlowAdHelper uses this id on its GroMore path, that is, when the stored TopOn flag is
     * off.
     */
    override fun getGroMoreInfoFlow(): String {
        return "947749900"
    }

    override fun getGroMoreNewInsert(): String {
        return "102103824"
    }


    override fun getApplogAppID(): String {
        return ""
    }
}
