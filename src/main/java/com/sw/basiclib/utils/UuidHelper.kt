package com.sw.basiclib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object UuidHelper {

    /**
     * The device's ANDROID_ID, or "" when the system has none.
     */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
