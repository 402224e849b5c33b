/*
 * Installs a default uncaught-exception handler that sends each crash to the main-thread handler
 * or the background handler. In debug mode it then hands the crash to the handler installed before
 * it. Otherwise, a main-thread crash restarts the Looper loop inside the handler, and the crashed
 * background thread ends. The setters chain and should be called before a crash occurs.
 */
package com.lanrotro.basicmodule.utils

import android.app.Application
import android.os.Looper

/** Keeps the app alive through crashes. */
class NeverCrash private constructor() {

    private var debugMode = false
    private var mainCrashHandler: ((Thread, Throwable) -> Unit)? = null
    private var uncaughtCrashHandler: ((Thread, Throwable) -> Unit)? = null

    fun setDebugMode(debugMode: Boolean): NeverCrash {
        this.debugMode = debugMode
        return this
    }

    fun setMainCrashHandler(handler: (Thread, Throwable) -> Unit): NeverCrash {
        mainCrashHandler = handler
        return this
    }

    fun setUncaughtCrashHandler(handler: (Thread, Throwable) -> Unit): NeverCrash {
        uncaughtCrashHandler = handler
        return this
    }

    fun register(application: Application) {
        // This is captured before being replaced, so debug mode can still forward crashes to it;
        // it is null when none was set.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val mainThread = application.mainLooper.thread
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread === mainThread) {
                mainCrashHandler?.invoke(thread, e)
            } else {
                uncaughtCrashHandler?.invoke(thread, e)
            }
            // When debug mode is off, a background crash reaches only uncaughtCrashHandler.
            if (debugMode) {
                previous?.uncaughtException(thread, e)
            } else if (thread === mainThread) {
                keepMainLooping(thread)
            }
        }
    }

    private fun keepMainLooping(mainThread: Thread) {
        // Looper.loop runs the main queue from inside the handler. An exception thrown by a
        // message is caught, passed to mainCrashHandler, and the loop starts again. loop returns
        // only when the looper quits.
        while (true) {
            try {
                Looper.loop()
                return
            } catch (e: Throwable) {
                mainCrashHandler?.invoke(mainThread, e)
            }
        }
    }

    companion object {
        private val sInstance by lazy { NeverCrash() }

        @JvmStatic
        fun getInstance(): NeverCrash = sInstance
    }
}
