/*
 * Application class that stores itself as a static instance, tracks activities through
 * MyActivityLifecycleCallbacks and hands startup work to ApplicationHelper. The activity list,
 * current activity and exitApp are delegated to the callbacks object.
 */
package com.lanrotro.basicmodule.base.app

import android.app.Activity
import android.content.Context

import com.sw.basiclib.base.BaseApplication

import java.util.LinkedList

import kotlin.jvm.JvmStatic

open class MyApplication : BaseApplication() {

    private var mActivityLifecycleHelper: MyActivityLifecycleCallbacks? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ApplicationHelper.initAttachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before initApplication, whose crash handler registration calls getInstance().
        instance = this
        mActivityLifecycleHelper = MyActivityLifecycleCallbacks()
        registerActivityLifecycleCallbacks(mActivityLifecycleHelper)

        ApplicationHelper.initApplication(this)
    }

    val appContext: Context
        get() = instance

    fun exitApp() {
        // This and the other members that use mActivityLifecycleHelper throw through !! if called
        // before onCreate.
        mActivityLifecycleHelper!!.exitApp()
    }

    val curActivity: Activity?
        get() = mActivityLifecycleHelper!!.currentActivity

    val activityList: LinkedList<Activity>
        get() = mActivityLifecycleHelper!!.activityList

    companion object {
        /**
         * Calling getInstance before onCreate throws, because the lateinit property is not yet
         * set.
         */
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication {
            return instance
        }
    }
}
