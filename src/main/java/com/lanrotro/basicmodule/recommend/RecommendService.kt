/*
 * A suspend Retrofit call that fetches one random recommended product and sends the user token in
 * a token header.
 */
package com.lanrotro.basicmodule.recommend

import com.lanrotro.basicmodule.http.Result1
import retrofit2.http.GET
import retrofit2.http.Header

interface RecommendService {

    @GET("app/recommend/getRandomProduct")
    suspend fun getRandomProduct(@Header("token") token: String?): Result1<RecommendBean>
}
