/*
 * A Retrofit interface that posts to SplashAPI's absolute URLs; showAd sends the map as the
 * request body, and getOpenTime sends no body.
 */
package com.lanrotro.core.splash

import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.basicmodule.http.Result2
import com.sw.basiclib.entity.OpenAdBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

interface SplashService {

    @POST(SplashAPI.SHOW_AD)
    suspend fun showAd(@Body map: HashMap<String,Any>): Result2<OpenAdBean>


    @POST(SplashAPI.OPEN_TIME)
    suspend fun getOpenTime(): Result1<OpenTimeBean>

}
