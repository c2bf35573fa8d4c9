/*
 * Lazily builds one Retrofit instance against ApiClient's base URL, with an HTTP client from
 * AiApiConfig, and caches one ApiService proxy made from it. Both caches use double-checked
 * locking on the class object. resetDomain clears them, so the next access rebuilds with the
 * current base URL.
 */
package com.tech.ledscreen.net

import io.solvario.network.config.NullOrEmptyConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object AiApiClient {
    private var retrofit: Retrofit? = null
    private var _apiService: ApiService? = null

    private val mRetrofit: Retrofit
        get() {
            if (retrofit == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two instances.
                synchronized(AiApiClient::class) {
                    if (retrofit == null) {
                        retrofit = initRetrofit()
                    }
                }
            }
            return checkNotNull(retrofit)
        }

    val apiService: ApiService
        get() {
            if (_apiService == null) {
                synchronized(AiApiClient::class) {
                    if (_apiService == null) {
                        _apiService = create(ApiService::class.java)
                    }
                }
            }
            return checkNotNull(_apiService)
        }

    private fun initRetrofit(): Retrofit {
        // Converters are tried in order: NullOrEmptyConverterFactory first, then scalars for
        // String and primitive types, then Gson for everything else.
        return Retrofit.Builder()
            .baseUrl(ApiClient.baseUrl)
            .addConverterFactory(NullOrEmptyConverterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(AiApiConfig().configOkHttp())
            .build()
    }

    fun <T> create(klass: Class<T>): T {
        return mRetrofit.create<T>(klass)
    }

    /**
     * The base URL is read again only when the next apiService or create call rebuilds the
     * Retrofit instance.
     */
    fun resetDomain() {
        retrofit = null
        _apiService = null
    }
}
