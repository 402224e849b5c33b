/*
 * Makes the status bar transparent and lays the content out under it. It then grows the toolbar by
 * the status bar height so its items sit below the bar.
 */
package com.lanrotro.basicmodule.utils.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar

object StatusBarHelper {

    @JvmStatic
    fun initGradientStatusBar(activity: Activity, toolbar: Toolbar?) {
        // Without a toolbar nothing changes, including the window flags.
        if (toolbar == null) return
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // For example, a 72 px bar adds 72 to the top padding and turns a fixed height of 168 into
        // 240. Heights that are 0 or negative, which include match_parent and wrap_content, are
        // left alone.
        val height = if (resId > 0) activity.resources.getDimensionPixelSize(resId) else 0
        toolbar.setPadding(toolbar.paddingLeft, toolbar.paddingTop + height, toolbar.paddingRight, toolbar.paddingBottom)
        val params = toolbar.layoutParams
        if (params != null && params.height > 0) {
            params.height += height
            toolbar.layoutParams = params
        }
    }
}
