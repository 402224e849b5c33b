/*
 * Keeps one InitConfigBean as JSON in SPUtils and rebuilds it on every read. Each getter therefore
 * sees the latest save and returns a new object, whose changes last only if it is passed to
 * saveInitConfig.
 */
package com.sw.basiclib.advertisement.cache

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.entity.InitConfigBean
import com.sw.basiclib.utils.SPUtils

/** The stored InitConfigBean (JSON in SPUtils); a fresh default one until something is saved. */
object SpInitConfig {
    private const val INIT_CONFIG = "INIT_CONFIG"

    @JvmStatic
    fun getInitConfig(): InitConfigBean {
        val json = SPUtils[INIT_CONFIG, ""] as String
        return if (TextUtils.isEmpty(json)) InitConfigBean() else Gson().fromJson(json, InitConfigBean::class.java)
    }

    @JvmStatic
    fun saveInitConfig(config: InitConfigBean) {
        SPUtils.put(INIT_CONFIG, Gson().toJson(config))
    }

    @JvmStatic
    fun initOpenTopOnByPosId(groMoreAppId: String, topOnAppId: String) {
        // Loads the config, sets the TopOn flag to whether topOnAppId has any text, and saves it
        // back.
        saveInitConfig(getInitConfig().setOpenTopOn(!TextUtils.isEmpty(topOnAppId)))
    }

    @JvmStatic
    fun openTopOn(): Boolean = getInitConfig().isOpenTopOn

    @JvmStatic
    fun openDiyAutoReward(): Boolean = getInitConfig().isOpenDiyAutoReward
}
