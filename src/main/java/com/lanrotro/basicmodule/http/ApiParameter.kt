/*
 * Adds the common request fields channel, appId and version_code to a caller's map, logs the map
 * and returns the same instance.
 */
package com.lanrotro.basicmodule.http

import android.content.Context

import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.utils.VersionUtils
import com.lanrotro.log.KLog
import com.sw.basiclib.utils.ChannelHelper

object ApiParameter {

    /**
     * Differs from getParameter only in that appId comes from AD_ID instead of PLATFORM_ID; keys
     * with these names that already exist are overwritten.
     */
    fun getAdParameter(context: Context, map: HashMap<String, Any>): HashMap<String, Any> {
        map["channel"] = ChannelHelper.getChannel(context)
        map["appId"] = ConfigManager.getInstance().AD_ID
        map["version_code"] = VersionUtils.getVersionCode()
        KLog.e(map)
        return map
    }

    fun getParameter(context: Context, map: HashMap<String, Any>): HashMap<String, Any> {
        map["channel"] = ChannelHelper.getChannel(context)
        map["appId"] = ConfigManager.getInstance().PLATFORM_ID
        map["version_code"] = VersionUtils.getVersionCode()
        KLog.e(map)
        return map
    }
}
