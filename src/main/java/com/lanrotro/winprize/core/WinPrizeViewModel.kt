/*
 * Fetches the current winners through WelfareService with isShowDialog set to false and posts the
 * whole LuckCodeBean to winnerResult. Only a success block is passed, so nothing else writes the
 * LiveData.
 */
package com.lanrotro.winprize.core

import androidx.lifecycle.MutableLiveData
import com.fenrovia.welfare.entity.LuckCodeBean
import com.fenrovia.welfare.http.WelfareService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.RetrofitUtils

class WinPrizeViewModel : BaseViewModel() {

    val winnerResult = MutableLiveData<LuckCodeBean>()

    fun getWinners() {
        launchOnlyResultBody({ RetrofitUtils.getService(WelfareService::class.java).winners() },
            { winnerResult.value = it }, isShowDialog = false)
    }
}
