package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/** Returned by AdConfigManager.getInstance() for APP.SuperLuckyStar. */
class SuperLuckyStarAdConfig : AdConfig()
