/*
 * Lazily creates and caches one Retrofit instance and one ApiService proxy for the main API, with
 * an HTTP client from the library's ApiConfig. Its baseUrl also feeds AiApiClient, so changing the
 * ledscreen.api.url property moves both clients. Each client picks up the change only after its
 * own resetDomain. Access runs from apiService or create, through mRetrofit, to initRetrofit on
 * first use.
 */
package com.tech.ledscreen.net

import io.solvario.network.config.ApiConfig
import io.solvario.network.config.NullOrEmptyConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiClient {
    private var retrofit: Retrofit? = null
    private var _apiService: ApiService? = null

    private val mRetrofit: Retrofit
        get() {
            if (retrofit == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                synchronized(ApiClient::class) {
                    if (retrofit == null) {
                        retrofit = initRetrofit()
                    }
                }
            }
            return checkNotNull(retrofit)
        }

    /**
     * The API server of both clients; the system property ledscreen.api.url points them elsewhere.
     */
    val baseUrl: String
        get() = System.getProperty("ledscreen.api.url", "https://api.example")

    val apiService: ApiService
        get() {
            if (_apiService == null) {
                synchronized(ApiClient::class) {
                    if (_apiService == null) {
                        _apiService = create(ApiService::class.java)
                    }
                }
            }
            return checkNotNull(_apiService)
        }

    private fun initRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(NullOrEmptyConverterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(ApiConfig().configOkHttp())
            .build()
    }

    /**
     * Each call makes a new proxy from the cached Retrofit; only apiService keeps one.
     */
    fun <T> create(klass: Class<T>): T {
        return mRetrofit.create<T>(klass)
    }

    /**
     * After clearing, the next access reads baseUrl again, so a property change takes effect.
     */
    fun resetDomain() {
        retrofit = null
        _apiService = null
    }
}
