package com.lanrotro.core.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.ApiParameter
import com.sw.basiclib.entity.OpenAdBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.util.HashMap

class SplashViewModel : BaseViewModel() {

    /**
     * The ad setting when the splash ad is to be shown; null when it is off or the request failed.
     */
    val showAdResult = MutableLiveData<OpenAdBean?>()

    /**
     * Null when the request failed.
     */
    val openTimeResult = MutableLiveData<OpenTimeBean?>()

    /**
     * 获取开屏广告配置
     */
    fun showAd(context: Context) {
        val map = ApiParameter.getAdParameter(context, HashMap())
        viewModelScope.launch {
            showAdResult.value = try {
                val result = SplashRepository.getInstance().showAd(map)
                result.data?.takeIf { result.code == 1 && it.openAd }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * 获取开奖时间
     */
    fun getOpenTime() {
        launchOnlyResultBody({ SplashRepository.getInstance().getOpenTime() },
            { openTimeResult.value = it }, { openTimeResult.value = null }, false)
    }
}
