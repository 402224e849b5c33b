package com.lanrotro.shareprize.http

import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.shareprize.entity.SharePrizeBean
import retrofit2.http.GET
import retrofit2.http.Query

interface SharePrizeService {

    /**
     * One page (from 1) of the share posts, newest first.
     */
    @GET("app/share/list")
    suspend fun list(@Query("page") page: Int, @Query("size") size: Int): Result1<SharePrizeBean>
}
