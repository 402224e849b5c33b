/*
 * Backs the main screen's draw and red envelope calls. Each request method runs a MainService call
 * through BaseViewModel.launchOnlyResultBody and publishes the unwrapped body to its own LiveData.
 * Read and yesterday requests publish null on failure. Receive and double requests first store the
 * returned coin balance in SpUser, then publish.
 */
package com.lanrotro.core.main

import androidx.lifecycle.MutableLiveData
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.indexmodule.core.entity.RedEnvelopeInfoBean
import com.lanrotro.indexmodule.core.entity.TodayRedEnvelopeInfoBean

class MainViewModel : BaseViewModel() {

    /**
     * Built on first use, so the Retrofit service is not created until a request is made.
     */
    private val service: MainService by lazy { RetrofitUtils.getService(MainService::class.java) }

    private val yesterdayDrawResult = MutableLiveData<String?>()
    private val todayRedEnvelopeInfoResult = MutableLiveData<TodayRedEnvelopeInfoBean?>()
    private val redEnvelopeInfoResult = MutableLiveData<RedEnvelopeInfoBean?>()
    private val doubleRedEnvelopeInfoResult = MutableLiveData<RedEnvelopeInfoBean?>()

    /**
     * The getters return the mutable LiveData objects themselves, not read-only views.
     */
    fun getYesterdayDrawResult() = yesterdayDrawResult
    fun getTodayRedEnvelopeInfoResult() = todayRedEnvelopeInfoResult
    fun getRedEnvelopeInfoResult() = redEnvelopeInfoResult
    fun getDoubleRedEnvelopeInfoResult() = doubleRedEnvelopeInfoResult

    fun getYesterdayDraw() {
        // The token is read inside the lambda, so each call uses SpUser's token at the time it
        // runs. Failure publishes null, so the observer sees both outcomes.
        launchOnlyResultBody({ service.getYesterdayDraw(SpUser.getUserInfo().token) },
            { yesterdayDrawResult.value = it }, { yesterdayDrawResult.value = null }, false)
    }

    fun getTodayRedEnvelopeInfo() {
        launchOnlyResultBody({ service.getTodayRedEnvelopeInfo(SpUser.getUserInfo().token) },
            { todayRedEnvelopeInfoResult.value = it }, { todayRedEnvelopeInfoResult.value = null }, false)
    }

    fun receiveRedEnvelopeInfo() {
        // No failure callback is passed, so on error nothing is published.
        launchOnlyResultBody({ service.receiveRedEnvelope(SpUser.getUserInfo().token) },
            {
                // Saves the balance before publishing, so an observer that reads SpUser sees the
                // new coins.
                SpUser.setCoin(it.integral)
                redEnvelopeInfoResult.value = it
            })
    }

    /**
     * id is the envelope id returned by an earlier receive call; on success the doubled balance
     * replaces the stored coins the same way.
     */
    fun doubleRedEnvelope(id: Long) {
        launchOnlyResultBody({ service.doubleRedEnvelope(SpUser.getUserInfo().token, id) },
            {
                SpUser.setCoin(it.integral)
                doubleRedEnvelopeInfoResult.value = it
            })
    }
}
