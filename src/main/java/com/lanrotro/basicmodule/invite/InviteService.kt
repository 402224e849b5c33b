/*
 * Retrofit declarations for the invite endpoints. Each method returns a Call that the caller
 * enqueues, with a Result1 envelope as its body. Every method sends the user token in a token
 * header, and Retrofit omits the header when the token is null.
 */
package com.lanrotro.basicmodule.invite

import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.basicmodule.invite.entity.InvitedInfoBean
import com.lanrotro.basicmodule.invite.entity.InviterBean
import com.lanrotro.basicmodule.invite.entity.ShareCodeBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Plain Calls, as InviteViewModel is Java. */
interface InviteService {

    @GET("app/invite/getInvitedInfo")
    fun getInvitedInfo(@Header("token") token: String?): Call<Result1<InvitedInfoBean>>

    @GET("app/invite/getInviter")
    fun getInviter(@Header("token") token: String?, @Query("code") code: String): Call<Result1<InviterBean>>

    @FormUrlEncoded
    @POST("app/invite/invited")
    fun invited(@Header("token") token: String?, @Field("code") code: String): Call<Result1<String>>

    @GET("app/invite/getShareCode")
    fun getShareCode(@Header("token") token: String?): Call<Result1<ShareCodeBean>>
}
