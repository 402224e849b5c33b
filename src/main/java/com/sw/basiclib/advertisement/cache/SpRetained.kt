/*
 * Stores the first-launch time and tells whether today is the calendar day after it, in the
 * device's time zone.
 */
package com.sw.basiclib.advertisement.cache

import com.sw.basiclib.utils.SPUtils
import java.util.Calendar

/** The first-launch ("register") time, for the next-day retention report. */
object SpRetained {
    private const val REGISTER_TIME = "REGISTER_TIME"

    @JvmStatic
    fun isSaveRegisterTime(): Boolean = SPUtils[REGISTER_TIME, 0L] as Long > 0L

    @JvmStatic
    fun saveRegisterTime() {
        SPUtils.put(REGISTER_TIME, System.currentTimeMillis())
    }

    @JvmStatic
    fun isRegisterSecondDay(): Boolean {
        if (!isSaveRegisterTime()) return false
        val nextDay = Calendar.getInstance()
        nextDay.timeInMillis = SPUtils[REGISTER_TIME, 0L] as Long
        nextDay.add(Calendar.DAY_OF_YEAR, 1)
        val today = Calendar.getInstance()
        // The year is compared too, because a launch on a year's last day yields day 1 of the next
        // year, and day numbers repeat every year.
        return today.get(Calendar.YEAR) == nextDay.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == nextDay.get(Calendar.DAY_OF_YEAR)
    }
}
