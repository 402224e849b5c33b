/*
 * Runs a suspend call in viewModelScope and routes its outcome. When isShowDialog is true,
 * showLoading is raised before the call and lowered after it. A thrown exception becomes a
 * ResponseThrowable with code -1. A returned Result1 counts as success only when resultCode is 1;
 * any other code goes to error with the result's code and message, and the default error handler
 * posts that message to showMsg.
 */
package com.lanrotro.basicmodule.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.basicmodule.http.error.ResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** BaseMvvmActivity and BaseMvvmFragment observe showLoading (loading dialog) and showMsg (toast). */
open class BaseViewModel : ViewModel() {

    val showLoading = MutableLiveData<Boolean>()
    val showMsg = MutableLiveData<String>()

    fun <T> launchOnlyResultBody(
        block: suspend () -> Result1<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { showMsg.value = it.message },
        isShowDialog: Boolean = true
    ) {
        viewModelScope.launch {
            if (isShowDialog) showLoading.value = true
            val result = try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the ViewModel stops the coroutine
                // instead of reporting the cancel as an error.
                throw e
            } catch (e: Exception) {
                if (isShowDialog) showLoading.value = false
                error(ResponseThrowable(-1, e.message, e))
                return@launch
            }
            if (isShowDialog) showLoading.value = false
            if (result.resultCode == 1) {
                success(result.resultBody)
            } else {
                error(ResponseThrowable(result.resultCode, result.resultMsg))
            }
        }
    }
}
