/*
 * Returns the app's display label from PackageManager as a String.
 */
package com.lanrotro.basicmodule.utils.meta

import android.content.Context

object MetaDataPlug {

    @JvmStatic
    fun getAppName(context: Context): String =
        context.packageManager.getApplicationLabel(context.applicationInfo).toString()
}
