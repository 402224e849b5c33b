/*
 * Returns the context's package name through a static call that Java can use.
 */
package com.lanrotro.basicmodule.utils

import android.content.Context

object AppUtils {

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName
}
