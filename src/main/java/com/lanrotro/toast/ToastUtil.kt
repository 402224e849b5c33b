/*
 * Shows short toasts from any thread: off the main thread, the toast is posted to the main looper,
 * and null or empty messages are dropped. init must run before show, since reading the lateinit
 * appContext earlier throws.
 */
package com.lanrotro.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

/** Short toasts with the application context; init runs once at startup. */
object ToastUtil {
    private lateinit var appContext: Context

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun show(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
