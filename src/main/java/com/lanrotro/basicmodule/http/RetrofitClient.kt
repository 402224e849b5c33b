/*
 * Builds one Retrofit that uses Gson conversion and an OkHttp client that can retarget requests,
 * and creates services from it. The instance is built lazily on the first getInstance call and
 * shared after that.
 */
package com.lanrotro.basicmodule.http

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The one Retrofit of the process. */
class RetrofitClient private constructor() {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(hostInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        const val BASE_URL = "https://www.server.example/"
        const val HOST_PROPERTY = "app.http.host"

        private val hostInterceptor = Interceptor { chain ->
            val request = chain.request()
            val host = System.getProperty(HOST_PROPERTY)?.let { HttpUrl.parse(it) }
            if (host == null) {
                chain.proceed(request)
            } else {
                val url = request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }

        // lazy synchronizes by default, so concurrent first calls still build only one client.
        private val sInstance by lazy { RetrofitClient() }

        @JvmStatic
        fun getInstance(): RetrofitClient = sInstance
    }
}
