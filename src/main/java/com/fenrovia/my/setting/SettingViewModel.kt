/*
 * logout posts the stored token; the body string goes to logoutResult, and a failure toasts its
 * message or a fallback.
 */
package com.fenrovia.my.setting

import androidx.lifecycle.MutableLiveData
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.toast.ToastUtil

/** Deletes the account on the backend; logoutResult gets the deleted uid. */
class SettingViewModel : BaseViewModel() {
    val logoutResult = MutableLiveData<String>()

    fun logout() {
        // Without a user or token it returns with no request and no feedback.
        val token = SpUser.getUserInfo()?.token ?: return
        launchOnlyResultBody({ RetrofitUtils.getService(SettingService::class.java).logout(token) },
            { logoutResult.value = it },
            { ToastUtil.show(it.message ?: "注销失败，请稍后再试") })
    }
}
