/*
 * Returns the device's Settings.Secure ANDROID_ID, or an empty string when the system returns
 * null.
 */
package com.sw.basiclib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object UuidHelper {

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
