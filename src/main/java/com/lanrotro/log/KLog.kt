package com.lanrotro.log

import android.util.Log

/** Error-level logging under one tag, printed only when init turned it on. */
object KLog {
    private var enabled = false
    private var tag = "KLog"

    @JvmStatic
    fun init(isShowLog: Boolean, tag: String) {
        enabled = isShowLog
        this.tag = tag
    }

    @JvmStatic
    fun e(msg: Any?) {
        if (enabled) {
            Log.e(tag, msg.toString())
        }
    }
}
