/*
 * Fetches a random product through the base launchOnlyResultBody and publishes it in
 * recommendResult. The second lambda stores the body and the third stores null. isShowDialog is
 * passed on unchanged. A logged-out user sends a null token.
 */
package com.lanrotro.basicmodule.recommend

import androidx.lifecycle.MutableLiveData
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.RetrofitUtils

class RecommendViewModel : BaseViewModel() {

    private val recommendResult = MutableLiveData<RecommendBean?>()

    fun getRecommendResult() = recommendResult

    fun getRandomProduct(isShowDialog: Boolean) {
        launchOnlyResultBody({
            RetrofitUtils.getService(RecommendService::class.java).getRandomProduct(SpUser.getUserInfo()?.token)
        }, { recommendResult.value = it }, { recommendResult.value = null }, isShowDialog)
    }
}
