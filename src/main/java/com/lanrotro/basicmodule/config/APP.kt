/*
 * Lists the apps that ConfigManager.getInstance can select among, each mapped there to its own
 * Config subclass.
 */
package com.lanrotro.basicmodule.config

/**
 * app id
 */
enum class APP {
    JiangDuoDuo,
    V10Player,
    StarClub,
    ChouDuoDuo,
    HappyGlory,
    SkinTycoon,
    SuperLuckyStar,
    HeHeBox,
    HeHeBoxHuaWei,
    WelfareCamp,
    SkinChangeKing,
    AllNationalCollarSkin,
    SkinChangeKingHuaWei,
    WishingStarHuaWei,
    FreeSkin
}
