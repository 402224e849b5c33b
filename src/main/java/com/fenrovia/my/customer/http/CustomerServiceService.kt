/*
 * Retrofit calls for the customer-service chat: open a chat, send a message and load the list.
 * Each is a suspending POST with the token header and a free-form map as body.
 */
package com.fenrovia.my.customer.http

import com.fenrovia.my.customer.entity.CreateChatBean
import com.fenrovia.my.customer.entity.CustomerReplyBean
import com.lanrotro.basicmodule.http.Result1
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerServiceService {

    @POST("app/customer/createChat")
    suspend fun getCustomerService(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<CreateChatBean>

    /**
     * Answers with the one message, not a list.
     */
    @POST("app/customer/sendMessage")
    suspend fun getCustomerReply(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<CustomerReplyBean.CustomerReply>

    @POST("app/customer/messageList")
    suspend fun getCustomerReplyInfo(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<CustomerReplyBean>
}
