package com.lanrotro.basicmodule.config.channel

import com.lanrotro.basicmodule.config.Config

/** Returned by ConfigManager.getInstance() for APP.JiangDuoDuo. */
class JiangDuoDuoConfig : Config()
