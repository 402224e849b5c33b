/*
 * Reports whether a click repeats the last clicked id within 500 ms.
 */
package com.lanrotro.basicmodule.utils

import android.os.SystemClock

object FastClickUtil {
    private const val INTERVAL = 500L
    private var lastId: Int? = null
    private var lastTime = 0L

    @JvmStatic
    @Synchronized
    fun isFastClick(id: Int): Boolean {
        val now = SystemClock.uptimeMillis()
        // For id 7 clicked at 1000 and 1300 ms, the second click is fast. Every call updates the
        // record, including a dropped click.
        val fast = id == lastId && now - lastTime in 0 until INTERVAL
        lastId = id
        lastTime = now
        return fast
    }
}
