/*
 * Declares the login call, which sends the map as the JSON-less body of a POST to app/user/login.
 */
package com.lanrotro.loginmodule.core.login

import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.Result1
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {

    @POST("app/user/login")
    suspend fun login(@Body map: MutableMap<String, Any>): Result1<UserInfoBean>
}
