package com.lanrotro.basicmodule.config

import com.lanrotro.basicmodule.R

/**
 * Per-app subclasses override the open properties below. Companion values are shared by every app
 * and cannot be overridden per app.
 */
open class Config {

    /**
     * These values are process-wide. isSkin and INSERT_TIME are mutable, so a write is seen by
     * every reader.
     */
    companion object {

        /**
         * 是否开启换皮功能
         */
        var isSkin = true

        /**
         * 是否 DEBUG 环境
         */
        val isDebug = false

        /**
         * 每页大小
         */
        const val PAGE_SIZE = 20

        /**
         * 是否开启分享
         */
        val openShare = true

        /**
         * 第一次插页广告
         */
        @JvmField
        var INSERT_TIME = 0
    }

    /**
     * 广告ID
     */
    open val AD_ID = ""

    /**
     * 平台 ID
     */
    open val PLATFORM_ID = ""

    /**
     * 隐私协议 url
     */
    open val PRIVACY_POLICY_URL = ""

    /**
     * logo
     */
    open val LOGO_RES_ID = R.mipmap.ic_logo

    /**
     * 分享 图标
     */
    open val SHARE_PIC_RES_ID = 0

    /**
     * 分享链接
     */
    open val SHARE_URL = ""

    /**
     * fir 地址
     */
    open val FIR_URL = ""

    /**
     * Bugly ID
     */
    open val BUGLY_ID = ""

    /**
     * 友盟 ID
     */
    open val UMENG_ID = ""

    /**
     * 微信 ID
     */
    open val WECHAT_APP_ID = ""

    /**
     * 微信 Secret
     */
    open val WECHAT_APP_SECRET = ""

    /**
     * QQ ID
     */
    open val QQ_APP_ID = ""

    /**
     * QQ 公钥
     */
    open val QQ_APP_KEY = ""
}
