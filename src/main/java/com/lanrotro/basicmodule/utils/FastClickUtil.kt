package com.lanrotro.basicmodule.utils

import android.os.SystemClock

object FastClickUtil {
    private const val INTERVAL = 500L
    private var lastId: Int? = null
    private var lastTime = 0L

    /**
     * True when the view with this id was clicked less than 500 ms ago, so the click is a repeat.
     */
    @JvmStatic
    @Synchronized
    fun isFastClick(id: Int): Boolean {
        val now = SystemClock.uptimeMillis()
        val fast = id == lastId && now - lastTime in 0 until INTERVAL
        lastId = id
        lastTime = now
        return fast
    }
}
