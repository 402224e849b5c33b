/*
 * Returns a device id. That is the Android ID when it is non-empty; otherwise it is a random UUID
 * stored under DEVICE_ID, so later calls return the same value.
 */
package com.lanrotro.basicmodule.utils.device_id

import android.content.Context
import android.text.TextUtils
import com.sw.basiclib.utils.SPUtils
import com.sw.basiclib.utils.UuidHelper
import java.util.UUID

object DeviceUtils {
    private const val DEVICE_ID = "DEVICE_ID"

    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = UuidHelper.getAndroidId(context)
        if (!TextUtils.isEmpty(androidId)) return androidId
        var id = SPUtils[DEVICE_ID, ""] as String
        if (TextUtils.isEmpty(id)) {
            // Removing the four dashes leaves 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "")
            SPUtils.put(DEVICE_ID, id)
        }
        return id
    }
}
