/*
 * Retrofit interface for the user-address endpoints, with each call a suspend function returning a
 * Result1 wrapper. Listing sends the token as a path segment, saving sends it as a header, and
 * lookups and deletes by id put the id in the path as a string.
 */
package com.fenrovia.my.address

import com.fenrovia.my.address.entity.AddressListBean
import com.fenrovia.my.address.entity.UserAddressBean
import com.lanrotro.basicmodule.http.Result1
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MyAddressService {

    /**
     * The token is part of the URL path, not a header.
     */
    @GET("app/user-address/getUserAddress/{token}")
    suspend fun showAddress(
        @Path("token") token: String
    ): Result1<AddressListBean>

    @POST("app/user-address/getUserAddressById/{id}")
    suspend fun editAddress(
        @Path("id") id: String
    ): Result1<UserAddressBean>

    @POST("app/user-address/deleteUserAddressById/{id}")
    suspend fun deleteAddress(
        @Path("id") id: String
    ): Result1<String>

    /**
     * The map is serialized into the request body by Retrofit's configured converter.
     */
    @POST("app/user-address/saveAddress")
    suspend fun addAddress(
        @Header("token") token: String,
        @Body map: MutableMap<String?, String?>
    ): Result1<String>
}
