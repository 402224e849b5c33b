package com.lanrotro.core.main

import com.lanrotro.basicmodule.base.app.MyApplication
import com.lanrotro.basicmodule.dialog.LogisticsDialog

/** Confirming the logistics dialog asks MainActivity's RecommendViewModel for a product. */
class LogisticsConfirmListener : LogisticsDialog.OnConfirmListener {
    override fun confirm() {
        (MyApplication.getInstance().curActivity as? MainActivity)?.recommendViewModel?.getRandomProduct(true)
    }
}
