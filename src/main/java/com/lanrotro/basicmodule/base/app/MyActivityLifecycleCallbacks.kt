/*
 * Once registered as lifecycle callbacks, tracks the app's live activities. Each created activity
 * is appended and each destroyed one is removed, so currentActivity is the most recently created
 * activity still alive, or null when there is none. exitApp finishes every tracked activity and
 * empties the list.
 */
package com.lanrotro.basicmodule.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

/** Keeps the open activities in creation order; the last one is the current activity. */
class MyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    val activityList = LinkedList<Activity>()

    val currentActivity: Activity?
        get() = activityList.peekLast()

    fun exitApp() {
        // Loops over a copy because finishing an activity can lead to onActivityDestroyed removing
        // entries from activityList while the loop runs.
        for (activity in ArrayList(activityList)) {
            activity.finish()
        }
        activityList.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
