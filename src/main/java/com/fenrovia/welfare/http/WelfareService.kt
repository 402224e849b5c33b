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

/**
 * Welfare products and the user's draw codes. The token goes in the "token" header.
 */
interface WelfareService {

    /**
     * The index tab's products, page from 1.
     */
    @GET("app/welfare/list")
    suspend fun list(@Query("page") page: Int, @Query("size") size: Int): Result1<WelfareListBean>

    /**
     * Products whose name contains the keyword.
     */
    @GET("app/welfare/search")
    suspend fun search(@Query("keyword") keyword: String): Result1<WelfareListBean>

    /**
     * Products for "guess you like"; a logged-in user's token leaves out what they drew today.
     */
    @GET("app/welfare/guessYouLike")
    suspend fun guessYouLike(@Header("token") token: String?): Result1<WelfareListBean>

    @GET("app/welfare/detail/{pid}")
    suspend fun detail(@Path("pid") pid: Long): Result1<WelfareBean>

    /**
     * Draws the product once: a new draw code for today.
     */
    @POST("app/welfare/draw")
    suspend fun draw(@Header("token") token: String, @Query("pid") pid: Long): Result1<DrawCodeInfoBean.Item>

    /**
     * Today's draw codes of the user.
     */
    @GET("app/welfare/myDrawCodes")
    suspend fun myDrawCodes(@Header("token") token: String): Result1<DrawCodeInfoBean>

    /**
     * The winners of the last opened day, with that day's winning number.
     */
    @GET("app/welfare/winners")
    suspend fun winners(): Result1<LuckCodeBean>

    /**
     * The user's draw codes grouped by day, newest day first.
     */
    @GET("app/welfare/dayRecords")
    suspend fun dayRecords(@Header("token") token: String): Result1<DrawDayRecordBean>

    /**
     * The shipments of the user's prizes.
     */
    @GET("app/welfare/logistics")
    suspend fun logistics(@Header("token") token: String): Result1<LogisticsBean>
}
