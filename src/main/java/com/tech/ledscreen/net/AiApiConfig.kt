/*
 * Builds the OkHttpClient used by AiApiClient. Every request gets a JSON content type and an
 * Authorization header. Messages from the logger go to both NetworkProvider's API log and LogUtil,
 * and any extra interceptors from NetworkProvider run after these.
 */
package com.tech.ledscreen.net

import io.solvario.basic.core.LogUtil
import io.solvario.network.NetworkProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class AiApiConfig {
    private val TIME_OUT: Long = 60
    val logger = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            NetworkProvider.get().apiLog(message)
            LogUtil.d("HTTP", message)
        }
    }).apply {
        // BODY level logs headers and full request and response bodies.
        setLevel(HttpLoggingInterceptor.Level.BODY)
    }


    val headerInterceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()

        // addHeader appends rather than replaces, so a request that already has these headers ends
        // up with both values.
        chain.proceed(
            request.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Token YOUR_API_TOKEN")
                .build()
        )
    }


    fun configOkHttp(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Application interceptors run in the order they are added, so the logger sees the headers
        // added here.
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(logger)
        NetworkProvider.get().apiInterceptors.map {
            builder.addInterceptor(it)
        }

        // Each 60-second timeout applies separately to connect, read and write.
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS)
        builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS)

        return builder.build()
    }

}
