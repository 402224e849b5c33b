package com.lanrotro.basicmodule.http

import java.util.concurrent.ConcurrentHashMap

/** Service instances of RetrofitClient, created once per interface and then reused. */
object RetrofitUtils {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(service: Class<T>): T =
        services.getOrPut(service) { RetrofitClient.getInstance().create(service) as Any } as T
}
