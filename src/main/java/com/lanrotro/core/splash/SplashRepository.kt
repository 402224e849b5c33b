/*
 * Wraps the SplashService calls in suspend functions and exposes one shared instance; the Retrofit
 * service is created lazily on first use.
 */
package com.lanrotro.core.splash

import com.lanrotro.basicmodule.http.Result1
import com.lanrotro.basicmodule.http.Result2
import com.lanrotro.basicmodule.http.RetrofitClient
import com.sw.basiclib.entity.OpenAdBean
import java.util.HashMap

class SplashRepository {

    private val mService: SplashService by lazy { RetrofitClient.getInstance().create(SplashService::class.java) }


    suspend fun showAd(map: HashMap<String,Any>): Result2<OpenAdBean> = mService.showAd(map)
    suspend fun getOpenTime(): Result1<OpenTimeBean> = mService.getOpenTime()

    companion object {
        @Volatile
        private var instance: SplashRepository? = null

        // Double-checked locking reads the volatile field without a lock and checks it again
        // inside synchronized, so only one instance is created.
        fun getInstance(): SplashRepository =
            instance ?: synchronized(this) {
                instance ?: SplashRepository()
                    .also { instance = it }
            }
    }
}
