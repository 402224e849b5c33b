package com.lanrotro.basicmodule.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/** Returned by AdConfigManager.getInstance() for APP.V10Player. */
class V10PlayerAdConfig : AdConfig()
