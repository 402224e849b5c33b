package com.lanrotro.core.main

import android.os.Bundle
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.router.RouterHelper

/** Confirming the start-up recommend dialog opens the recommended product's detail page. */
class InitViewConfirmListener : TodayRecommendDialog.OnConfirmListener {
    override fun confirm(pid: Long) {
        val bundle = Bundle()
        bundle.putLong("welfare_pid", pid)
        RouterHelper.start("/detail/WelfareDetailActivity", bundle)
    }
}
