/*
 * Retrofit suspend calls for bills, each sending a "token" header. history pages by the page and
 * size query parameters, and redInfo returns the balance as an Int; both results are wrapped in
 * Result1.
 */
package com.lanrotro.redenvelope.http

import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.redenvelope.entity.BillBean
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BillService {

    @GET("app/bill/history")
    suspend fun history(
        @Header("token") token: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Result1<List<BillBean>>

    @GET("app/bill/redInfo")
    suspend fun redInfo(@Header("token") token: String): Result1<Int>
}
