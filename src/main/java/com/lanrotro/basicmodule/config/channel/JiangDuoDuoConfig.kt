package com.lanrotro.basicmodule.config.channel

import com.lanrotro.basicmodule.config.Config

/**
 * Returned by ConfigManager.getInstance() for APP.JiangDuoDuo. No values of its own are known, so every
 * value is Config's default.
 */
class JiangDuoDuoConfig : Config()
