/*
 * Contract that the base activity and fragment implement for EventBus use, the loading dialog,
 * toasts and trimmed TextView text; EventBus is off by default.
 */
package com.lanrotro.basicmodule.base

import android.widget.TextView

interface IBaseView {

    /**
     * 是否使用EventBus
     *
     * @return 默认否
     */
    fun useEventBus(): Boolean {
        return false
    }

    fun initEventBus()

    fun showLoading()

    fun showLoading(msg: String)

    fun hideLoading()

    fun showToast(msg: String)

    fun showToast(msg: Int)

    fun <T : TextView> getString(t: T): String
}
