/*
 * Reads the CHANNEL and SUB_CHANNEL entries of the app's manifest meta-data and caches them in the
 * two fields. Each getter runs init on first use, so callers need not call init themselves.
 */
package com.sw.basiclib.utils

import android.content.Context
import android.content.pm.PackageManager

/** The release channel and sub-channel, from the manifest's meta-data CHANNEL and SUB_CHANNEL. */
object ChannelHelper {
    private var channel: String? = null
    private var subChannel: String? = null

    @JvmStatic
    fun init(context: Context) {
        channel = readMetaData(context, "CHANNEL")
        subChannel = readMetaData(context, "SUB_CHANNEL")
    }

    @JvmStatic
    fun getChannel(context: Context): String {
        if (channel == null) init(context)
        return channel!!
    }

    @JvmStatic
    fun getSubChannel(context: Context): String {
        if (subChannel == null) init(context)
        return subChannel!!
    }

    private fun readMetaData(context: Context, name: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle or key gives an empty string rather than null, which is why
        // the getters can use !! after init.
        return info.metaData?.get(name)?.toString() ?: ""
    }
}
