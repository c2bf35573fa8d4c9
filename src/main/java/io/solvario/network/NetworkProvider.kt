/*
 * A process-wide singleton, created eagerly in its companion, that holds a mutable list of
 * interceptors and sends API log lines to LogUtil under the tag NetworkProvider.
 */
package io.solvario.network

import io.solvario.basic.core.LogUtil
import okhttp3.Interceptor

/**
 * Shared network settings: the interceptors that every API client adds, and the API log.
 */
class NetworkProvider private constructor() {
    val apiInterceptors: MutableList<Interceptor> = mutableListOf()

    fun apiLog(message: String) {
        LogUtil.d("NetworkProvider", message)
    }

    companion object {
        private val instance = NetworkProvider()

        fun get() = instance
    }
}
