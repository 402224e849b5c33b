package com.lanrotro.core.main

import com.lanrotro.basicmodule.dialog.YesterdayOpenDialog

/** Yesterday's draw has opened: confirming shows the prize tab (page 1) with the results. */
class YesterdayConfirmClickListener(private val activity: MainActivity) :
    YesterdayOpenDialog.OnConfirmClickListener {
    override fun onClick() {
        activity.binding.viewPager.currentItem = 1
    }
}
