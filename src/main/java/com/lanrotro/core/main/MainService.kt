/*
 * Retrofit declarations for the main screen's draw and red envelope endpoints. Every call sends
 * the user's token in a "token" header and returns its payload wrapped in Result1; MainViewModel
 * calls them from coroutines.
 */
package com.lanrotro.core.main

import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.indexmodule.core.entity.RedEnvelopeInfoBean
import com.lanrotro.indexmodule.core.entity.TodayRedEnvelopeInfoBean
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MainService {

    @GET("app/main/yesterdayDraw")
    suspend fun getYesterdayDraw(@Header("token") token: String): Result1<String>

    @GET("app/main/todayRedEnvelopeInfo")
    suspend fun getTodayRedEnvelopeInfo(@Header("token") token: String): Result1<TodayRedEnvelopeInfoBean>

    @POST("app/main/receiveRedEnvelope")
    suspend fun receiveRedEnvelope(@Header("token") token: String): Result1<RedEnvelopeInfoBean>

    /**
     * The id of an envelope already received is placed in the URL path, for example
     * ".../doubleRedEnvelope/42".
     */
    @POST("app/main/doubleRedEnvelope/{id}")
    suspend fun doubleRedEnvelope(
        @Header("token") token: String,
        @Path("id") id: Long
    ): Result1<RedEnvelopeInfoBean>
}
