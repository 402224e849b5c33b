/*
 * Requests bill history pages and the red-envelope balance through one BillService, sending the
 * stored user token with each call. A history page goes to redHistoryResult, and the other block
 * passed for it posts null instead. The balance is saved to SpUser, announced with MyCoinEvent and
 * shown through showMsg.
 */
package com.lanrotro.redenvelope.core

import androidx.lifecycle.MutableLiveData
import com.fenrovia.welfare.entity.MyCoinEvent
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.redenvelope.entity.BillBean
import com.lanrotro.redenvelope.http.BillService

class BillViewModel : BaseViewModel() {

    private val mService: BillService by lazy { RetrofitUtils.getService(BillService::class.java) }

    val redHistoryResult = MutableLiveData<List<BillBean>?>()

    fun getWithdrawMoneyHistory(page: Int) {
        launchOnlyResultBody({
            mService.history(SpUser.getUserInfo().token, page, Config.PAGE_SIZE)
        }, { redHistoryResult.value = it }, { redHistoryResult.value = null })
    }

    fun getRedInfo() {
        launchOnlyResultBody({ mService.redInfo(SpUser.getUserInfo().token) }, { coin ->
            SpUser.setCoin(coin)
            EventBusHelper.post(MyCoinEvent())
            showMsg.value = "当前现金：$coin"
        })
    }
}
