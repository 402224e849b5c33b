package com.lanrotro.redenvelope.http

import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.redenvelope.entity.BillBean
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BillService {

    /**
     * One page (from 1) of the user's red-envelope history, newest first.
     */
    @GET("app/bill/history")
    suspend fun history(
        @Header("token") token: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Result1<List<BillBean>>

    /**
     * The user's red-envelope balance in coins.
     */
    @GET("app/bill/redInfo")
    suspend fun redInfo(@Header("token") token: String): Result1<Int>
}
