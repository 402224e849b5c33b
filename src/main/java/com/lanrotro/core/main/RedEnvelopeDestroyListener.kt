package com.lanrotro.core.main

import com.fenrovia.welfare.entity.MyCoinEvent
import com.lanrotro.basicmodule.dialog.RedEnvelopeCommonDialog
import com.lanrotro.basicmodule.event.EventBusHelper

/** When the doubled-envelope dialog closes, the coin views refresh from the new balance. */
class RedEnvelopeDestroyListener(private val activity: MainActivity) :
    RedEnvelopeCommonDialog.OnDestroyListener {
    override fun destroy() {
        EventBusHelper.post(MyCoinEvent())
        activity.viewModel.getTodayRedEnvelopeInfo()
    }
}
