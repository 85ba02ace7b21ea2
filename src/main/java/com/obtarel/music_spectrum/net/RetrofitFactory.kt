/*
 * Builds one OkHttp client and one Retrofit instance lazily and creates service proxies from them.
 * Each is set up only once, so the base URL property must be set before the first call.
 */
package com.obtarel.music_spectrum.net

import com.blankj.utilcode.util.GsonUtils
import com.obtarel.framework.net.interceptor.LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    val okHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor)
            .build()
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("music_spectrum.base_url") ?: API.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .build()
    }

    inline fun <reified T> create(): T {
        return retrofit.create(T::class.java)
    }

    /**
     * Builds a new proxy on each call.
     */
    fun api(): API = retrofit.create(API::class.java)
}
