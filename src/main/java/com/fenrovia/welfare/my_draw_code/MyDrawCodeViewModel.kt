/*
 * Three fetches share one pattern: read the stored token, return silently without one, call
 * WelfareService and post the body's list to a LiveData that the screens observe. Only
 * getTodayDrawInfo handles failure, and it passes false as the last argument.
 */
package com.fenrovia.welfare.my_draw_code

import androidx.lifecycle.MutableLiveData
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.fenrovia.welfare.entity.DrawDayRecordBean
import com.fenrovia.welfare.entity.LogisticsBean
import com.fenrovia.welfare.http.WelfareService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.RetrofitUtils

/** The logged-in user's draw codes: today's, all of them by day, and the shipments of those that won. */
class MyDrawCodeViewModel : BaseViewModel() {

    /**
     * Nullable, unlike the other two, because a failed fetch posts null, which observers can tell
     * apart from an empty list.
     */
    val myTodayDrawResult = MutableLiveData<List<DrawCodeInfoBean.Item>?>()
    val dayRecordResult = MutableLiveData<List<DrawDayRecordBean.Day>>()
    val logisticsResult = MutableLiveData<List<LogisticsBean.Item>>()

    /**
     * A getter, so getService runs on every access instead of once.
     */
    private val service get() = RetrofitUtils.getService(WelfareService::class.java)

    fun getTodayDrawInfo() {
        val token = SpUser.getUserInfo()?.token ?: return
        launchOnlyResultBody({ service.myDrawCodes(token) }, {
            myTodayDrawResult.value = it.list
        }, {
            myTodayDrawResult.value = null
        }, false)
    }

    fun getDayRecords() {
        val token = SpUser.getUserInfo()?.token ?: return
        launchOnlyResultBody({ service.dayRecords(token) }, { dayRecordResult.value = it.list })
    }

    fun getLogistics() {
        val token = SpUser.getUserInfo()?.token ?: return
        launchOnlyResultBody({ service.logistics(token) }, { logisticsResult.value = it.list })
    }
}
