package com.lanrotro.basicmodule.utils.meta

import android.content.Context

object MetaDataPlug {

    /**
     * The app's name as the manifest's application label gives it.
     */
    @JvmStatic
    fun getAppName(context: Context): String =
        context.packageManager.getApplicationLabel(context.applicationInfo).toString()
}
