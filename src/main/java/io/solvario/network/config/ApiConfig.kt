/*
 * Builds the OkHttp client for API calls. configOkHttp installs a header interceptor, a logger
 * writing to logcat, then each interceptor listed by NetworkProvider, and caps connect, read and
 * write at 30 seconds each.
 */
package io.solvario.network.config

import android.util.Log
import io.solvario.network.NetworkProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class ApiConfig {

    private val TIME_OUT: Long = 30L

    val logger: HttpLoggingInterceptor =
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.d("ApiConfig", message)
            }
        }).apply {
            // BODY logs the headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }

    val headerInterceptor: Interceptor =
        Interceptor { chain ->
            val original: Request = chain.request()
            val request: Request = original.newBuilder()
                .addHeader("client", "android")
                .build()
            chain.proceed(request)
        }

    fun configOkHttp(): OkHttpClient {
        val httpClient = OkHttpClient.Builder().apply {
            addInterceptor(headerInterceptor)
            // Added after the headers, so the logger sees each request before the provider's
            // interceptors change it, and each response after they return.
            with(logger) {
                addInterceptor(logger)
            }
            // The provider's list is read on each call, so interceptors added to it later reach
            // only clients built afterwards.
            NetworkProvider.get().apiInterceptors.map {
                addInterceptor(it)
            }

            connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            readTimeout(TIME_OUT, TimeUnit.SECONDS)
            writeTimeout(TIME_OUT, TimeUnit.SECONDS)
        }.build()

        return httpClient
    }

}
