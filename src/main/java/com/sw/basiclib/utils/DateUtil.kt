/*
 * Formats a date with the given pattern in the device's default locale, using a new
 * SimpleDateFormat on each call.
 */
package com.sw.basiclib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
