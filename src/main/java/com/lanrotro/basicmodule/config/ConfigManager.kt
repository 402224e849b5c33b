/*
 * Chooses which app's configuration the shared module uses: the mutable app field holds the
 * selected APP value, and getInstance maps it to the matching Config subclass. Each call builds a
 * fresh object, so reassigning app affects only later calls. Instances already handed out keep the
 * earlier app's values.
 */
package com.lanrotro.basicmodule.config

import com.lanrotro.basicmodule.config.channel.AllNationalCollarSkinConfig
import com.lanrotro.basicmodule.config.channel.ChouDuoDuoConfig
import com.lanrotro.basicmodule.config.channel.FreeSkinConfig
import com.lanrotro.basicmodule.config.channel.HappyGloryConfig
import com.lanrotro.basicmodule.config.channel.HeHeBoxConfig
import com.lanrotro.basicmodule.config.channel.HeHeBoxHuaWeiConfig
import com.lanrotro.basicmodule.config.channel.JiangDuoDuoConfig
import com.lanrotro.basicmodule.config.channel.SkinChangeKingConfig
import com.lanrotro.basicmodule.config.channel.SkinChangeKingHuaWeiConfig
import com.lanrotro.basicmodule.config.channel.SkinTycoonConfig
import com.lanrotro.basicmodule.config.channel.StarClubConfig
import com.lanrotro.basicmodule.config.channel.SuperLuckyStarConfig
import com.lanrotro.basicmodule.config.channel.V10PlayerConfig
import com.lanrotro.basicmodule.config.channel.WelfareCampConfig
import com.lanrotro.basicmodule.config.channel.WishingStarHuaWeiConfig

object ConfigManager {

    /**
     * 当前 App
     */
    @JvmField
    var app: APP = APP.JiangDuoDuo

    @JvmStatic
    fun getInstance(): Config {
        // The when is an expression over the enum with no else branch, so it must cover every APP
        // value; adding a constant to APP without a branch here stops compilation. For example,
        // app = APP.FreeSkin returns a new FreeSkinConfig.
        return when (app) {
            // Until app is reassigned, its default JiangDuoDuo selects this branch.
            APP.JiangDuoDuo -> {
                JiangDuoDuoConfig()
            }
            APP.V10Player -> {
                V10PlayerConfig()
            }
            APP.StarClub -> {
                StarClubConfig()
            }
            APP.ChouDuoDuo -> {
                ChouDuoDuoConfig()
            }
            APP.HappyGlory -> {
                HappyGloryConfig()
            }
            APP.SkinTycoon -> {
                SkinTycoonConfig()
            }
            APP.SuperLuckyStar -> {
                SuperLuckyStarConfig()
            }
            APP.HeHeBox -> {
                HeHeBoxConfig()
            }
            APP.HeHeBoxHuaWei -> {
                HeHeBoxHuaWeiConfig()
            }
            APP.WelfareCamp -> {
                WelfareCampConfig()
            }
            APP.SkinChangeKing -> {
                SkinChangeKingConfig()
            }
            APP.AllNationalCollarSkin -> {
                AllNationalCollarSkinConfig()
            }
            APP.SkinChangeKingHuaWei -> {
                SkinChangeKingHuaWeiConfig()
            }
            APP.WishingStarHuaWei -> {
                WishingStarHuaWeiConfig()
            }
            APP.FreeSkin -> {
                FreeSkinConfig()
            }
        }
    }
}
