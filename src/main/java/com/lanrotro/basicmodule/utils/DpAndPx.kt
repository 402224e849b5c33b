package com.lanrotro.basicmodule.utils

import android.content.res.Resources

/** dp to px with the screen density. */
object DpAndPx {

    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dip2px(dp: Int): Int = dip2px(dp.toFloat())
}
