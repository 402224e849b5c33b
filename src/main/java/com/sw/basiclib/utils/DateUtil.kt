package com.sw.basiclib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * The date in the given SimpleDateFormat pattern, e.g. format("yyyyMMdd", date) gives
     * "20240131".
     */
    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
