/*
 * Retrofit suspend call for one page of share posts, with page and size as query parameters and no
 * token header.
 */
package com.lanrotro.shareprize.http

import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.shareprize.entity.SharePrizeBean
import retrofit2.http.GET
import retrofit2.http.Query

interface SharePrizeService {

    @GET("app/share/list")
    suspend fun list(@Query("page") page: Int, @Query("size") size: Int): Result1<SharePrizeBean>
}
