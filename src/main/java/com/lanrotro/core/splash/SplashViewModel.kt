/*
 * Loads the splash screen's open-ad decision and the draw open time, each into its own LiveData.
 * showAd runs its own coroutine and publishes the ad only when the response code is 1 and the ad
 * is flagged to open; otherwise it publishes null. getOpenTime goes through launchOnlyResultBody.
 */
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

    val showAdResult = MutableLiveData<OpenAdBean?>()

    val openTimeResult = MutableLiveData<OpenTimeBean?>()

    fun showAd(context: Context) {
        // The parameter map is built before launch, so the context is used only on the calling
        // thread and is not held by the coroutine.
        val map = ApiParameter.getAdParameter(context, HashMap())
        viewModelScope.launch {
            showAdResult.value = try {
                val result = SplashRepository.getInstance().showAd(map)
                // For example, code 1 with openAd false, or any other code, publishes null.
                result.data?.takeIf { result.code == 1 && it.openAd }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of
                // publishing null.
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }

    fun getOpenTime() {
        // Failure publishes null, so the observer also learns when the time could not be read.
        launchOnlyResultBody({ SplashRepository.getInstance().getOpenTime() },
            { openTimeResult.value = it }, { openTimeResult.value = null }, false)
    }
}
