package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Returned by AdConfigManager.getInstance() for APP.WishingStarHuaWei. No ids of its own are known, so every id
 * comes from AdConfig.
 */
class WishingStarHuaWeiAdConfig : AdConfig()
