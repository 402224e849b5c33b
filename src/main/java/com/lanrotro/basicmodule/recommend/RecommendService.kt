package com.lanrotro.basicmodule.recommend

import com.lanrotro.basicmodule.http.Result1
import retrofit2.http.GET
import retrofit2.http.Header

interface RecommendService {

    /**
     * A random product, never the one this token was last given. The token may be absent.
     */
    @GET("app/recommend/getRandomProduct")
    suspend fun getRandomProduct(@Header("token") token: String?): Result1<RecommendBean>
}
