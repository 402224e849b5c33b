/*
 * Sends a login request built from the caller's account details plus the configured app id and
 * channel. On success it saves the returned user, stores its integral as the coin count, posts a
 * logged-in event, updates the token and publishes the user through loginBean. On a
 * ResponseThrowable it publishes null instead.
 */
package com.lanrotro.loginmodule.core.login

import androidx.lifecycle.MutableLiveData

import com.lanrotro.basicmodule.base.app.MyApplication
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.http.error.ResponseThrowable
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.utils.ChannelHelper

import java.util.HashMap

/**
 * @Desc 登录ViewModel
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository exists only once login runs.
     */
    private val repository: LoginRepository by lazy {  LoginRepository()}

    //登录数据
    var loginBean: MutableLiveData<UserInfoBean?> = MutableLiveData()

    /**
     * 登录
     */
    fun login(uid: String, name: String, imgUrl: String, type: Int) {
        // The first lambda builds the parameters and makes the request, the second receives the
        // resulting userInfoBean, the third handles a ResponseThrowable, and isShowDialog is
        // false.
        launchOnlyResultBody({
            val map: MutableMap<String, Any> = HashMap()
            map["uid"] = uid
            map["name"] = name
            map["imgUrl"] = imgUrl
            map["type"] = type
            map["appId"] = ConfigManager.getInstance().AD_ID
            //请求参数添加渠道
            map["channel"] = ChannelHelper.getChannel(MyApplication.getInstance())
            repository.login(map)
        }, { userInfoBean ->
            SpUser.saveUserInfo(userInfoBean)//保存登录用户数据
            // The coin balance is stored separately from the saved user, so it is copied from
            // integral here.
            SpUser.setCoin(userInfoBean.integral)
            EventBusHelper.post(LoginStatusEvent(true))//刷新登录状态（已登录）
            AppStoreTfHelper.updateToken(userInfoBean.token)
            // Set last, so observers of loginBean run after the user, coins and token are already
            // stored.
            loginBean.value = userInfoBean
        }, { _: ResponseThrowable -> loginBean.value = null }, isShowDialog = false)
    }

}
