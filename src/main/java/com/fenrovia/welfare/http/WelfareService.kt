/*
 * Retrofit declarations for the welfare endpoints, each suspending and wrapping its body in
 * Result1. list, search, detail and winners carry no token, guessYouLike takes an optional one,
 * and draw, myDrawCodes, dayRecords and logistics require it.
 */
package com.fenrovia.welfare.http

import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.fenrovia.welfare.entity.DrawDayRecordBean
import com.fenrovia.welfare.entity.LogisticsBean
import com.fenrovia.welfare.entity.LuckCodeBean
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.entity.WelfareListBean
import com.lanrotro.basicmodule.http.Result1
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Welfare products and the user's draw codes. */
interface WelfareService {

    /**
     * page and size become query parameters, for example ?page=2&size=10.
     */
    @GET("app/welfare/list")
    suspend fun list(@Query("page") page: Int, @Query("size") size: Int): Result1<WelfareListBean>

    @GET("app/welfare/search")
    suspend fun search(@Query("keyword") keyword: String): Result1<WelfareListBean>

    /**
     * A null token leaves the header out.
     */
    @GET("app/welfare/guessYouLike")
    suspend fun guessYouLike(@Header("token") token: String?): Result1<WelfareListBean>

    @GET("app/welfare/detail/{pid}")
    suspend fun detail(@Path("pid") pid: Long): Result1<WelfareBean>

    /**
     * The only POST; it sends pid as a query parameter and answers with a single item, not a list.
     */
    @POST("app/welfare/draw")
    suspend fun draw(@Header("token") token: String, @Query("pid") pid: Long): Result1<DrawCodeInfoBean.Item>

    @GET("app/welfare/myDrawCodes")
    suspend fun myDrawCodes(@Header("token") token: String): Result1<DrawCodeInfoBean>

    @GET("app/welfare/winners")
    suspend fun winners(): Result1<LuckCodeBean>

    @GET("app/welfare/dayRecords")
    suspend fun dayRecords(@Header("token") token: String): Result1<DrawDayRecordBean>

    @GET("app/welfare/logistics")
    suspend fun logistics(@Header("token") token: String): Result1<LogisticsBean>
}
