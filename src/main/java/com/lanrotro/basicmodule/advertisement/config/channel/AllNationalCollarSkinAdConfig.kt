/*
 * Holds fixed GroMore placement ids for the AllNationalCollarSkin app. AdConfigManager returns
 * this config when app is AllNationalCollarSkin.
 */
package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class AllNationalCollarSkinAdConfig : AdConfig() {
    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }


    override fun getGroMoreRewardVideo(): String {
        return "947988685"
    }

    override fun getGroMoreSplash(): String {
        return "887707584"
    }


    override fun getGroMoreDefaultCsjSplash(): String {
        return "887707592"
    }

    override fun getGroMoreBanner(): String {
        return "947988687"
    }

    /**
     * When the TopOn flag is off, InfoFlowAdHelper passes this id to the GroMore info-flow helper.
     */
    override fun getGroMoreInfoFlow(): String {
        return "947988686"
    }

    override fun getGroMoreNewInsert(): String {
        return "102132394"
    }

    override fun getApplogAppID(): String {
        return ""
    }
}
