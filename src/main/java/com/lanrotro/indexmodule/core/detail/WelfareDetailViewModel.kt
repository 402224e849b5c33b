/*
 * Loads a welfare product's detail and performs a draw for it through WelfareService. On success
 * each result is published to its LiveData. A failed request publishes nothing, because neither
 * call passes a failure callback.
 */
package com.lanrotro.indexmodule.core.detail

import androidx.lifecycle.MutableLiveData
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.fenrovia.welfare.entity.MyDrawCodeEvent
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.http.WelfareService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.http.RetrofitUtils

class WelfareDetailViewModel : BaseViewModel() {

    private val mService: WelfareService by lazy { RetrofitUtils.getService(WelfareService::class.java) }

    /**
     * Non-null type: only a successful response is ever published here.
     */
    val detailResult = MutableLiveData<WelfareBean>()

    val drawResult = MutableLiveData<DrawCodeInfoBean.Item>()

    fun getDetail(pid: Long) {
        launchOnlyResultBody({ mService.detail(pid) }, { detailResult.value = it })
    }

    fun draw(pid: Long) {
        // The token is read from SpUser when the call runs, so the draw is made for the user
        // logged in at that moment.
        launchOnlyResultBody({ mService.draw(SpUser.getUserInfo().token, pid) }, {
            drawResult.value = it
            // Posted after the code is published, so subscribers to MyDrawCodeEvent can reload
            // their draw codes.
            EventBusHelper.post(MyDrawCodeEvent())
        })
    }
}
