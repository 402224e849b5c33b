/*
 * Supplies the ad placement configuration for the app build selected by the mutable app field.
 * Callers such as InfoFlowAdHelper and ScenarioHelper call getInstance(), which maps the current
 * APP value to its channel subclass of AdConfig. The field has to be set before any lookup that
 * should see the new value. Until then, the JiangDuoDuo configuration is used.
 */
package com.lanrotro.basicmodule.advertisement.config

import com.lanrotro.basicmodule.advertisement.config.channel.AllNationalCollarSkinAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.ChouDuoDuoAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.FreeSkinAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.HappyGloryAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.HeHeBoxAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.HeHeBoxHuaWeiAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.JiangDuoDuoAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.SkinChangeKingAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.SkinChangeKingHuaWeiAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.SkinTycoonAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.StarClubAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.SuperLuckyStarAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.V10PlayerAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.WelfareCampAdConfig
import com.lanrotro.basicmodule.advertisement.config.channel.WishingStarHuaWeiAdConfig
import com.lanrotro.basicmodule.config.APP
import com.sw.basiclib.advertisement.config.AdConfig

object AdConfigManager {
    @JvmStatic
    fun getInstance(): AdConfig {
        // A new config object is built on every call and nothing is cached, so a change to app
        // shows up on the next call. The when has no else branch, so it lists every APP value, and
        // adding a value to APP needs a matching branch here before the code compiles.
        return when (app) {
            APP.HeHeBox -> HeHeBoxAdConfig()
            APP.HeHeBoxHuaWei -> HeHeBoxHuaWeiAdConfig()
            APP.JiangDuoDuo -> JiangDuoDuoAdConfig()
            APP.StarClub -> StarClubAdConfig()
            APP.V10Player -> V10PlayerAdConfig()
            APP.ChouDuoDuo -> ChouDuoDuoAdConfig()
            APP.HappyGlory -> HappyGloryAdConfig()
            APP.SkinTycoon -> SkinTycoonAdConfig()
            APP.WelfareCamp -> WelfareCampAdConfig()
            APP.SkinChangeKing -> SkinChangeKingAdConfig()
            APP.AllNationalCollarSkin -> AllNationalCollarSkinAdConfig()
            APP.SkinChangeKingHuaWei -> SkinChangeKingHuaWeiAdConfig()
            APP.WishingStarHuaWei -> WishingStarHuaWeiAdConfig()
            APP.FreeSkin  -> FreeSkinAdConfig()
            APP.SuperLuckyStar -> SuperLuckyStarAdConfig()
        }
    }

    @JvmField
    var app = APP.JiangDuoDuo
}
