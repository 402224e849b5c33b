/*
 * Retrofit POST to the settings logout endpoint, sending only the token header.
 */
package com.fenrovia.my.setting

import com.lanrotro.basicmodule.http.Result1
import retrofit2.http.Header
import retrofit2.http.POST

interface SettingService {

    @POST("app/setting/logout")
    suspend fun logout(@Header("token") token: String): Result1<String>
}
