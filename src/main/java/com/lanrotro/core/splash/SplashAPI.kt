/*
 * Absolute endpoint URLs that SplashService posts to.
 */
package com.lanrotro.core.splash

object SplashAPI {

    //获取广告
    const val SHOW_AD = "https://www.server.example/miniapp/config/showNewAd3"

    //获取开奖时间
    const val OPEN_TIME = "https://www.server.example/miniapp/lucky/getOpenTime"

}
