/*
 * Passes the login map to the service obtained from RetrofitUtils and returns its Result1 as is.
 */
package com.lanrotro.loginmodule.core.login

import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.basicmodule.http.RetrofitUtils

/** 登录请求 */
class LoginRepository {

    /**
     * Looked up once, on first access.
     */
    private val mService: LoginService by lazy { RetrofitUtils.getService(LoginService::class.java) }

    suspend fun login(map: MutableMap<String, Any>): Result1<UserInfoBean> = mService.login(map)
}
