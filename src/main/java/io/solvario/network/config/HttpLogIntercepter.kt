package io.solvario.network.config

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response through the given Logger: the request and status lines at
 * BASIC, the headers too at HEADERS, and the bodies too at BODY.
 */
class HttpLogIntercepter(private val logger: Logger) : Interceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    fun interface Logger {
        fun log(message: String)
    }

    var level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)

        logger.log("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) {
            request.headers.forEach { (name, value) -> logger.log("$name: $value") }
        }
        val requestBody = request.body
        if (level == Level.BODY && requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            logger.log(buffer.readUtf8())
        }
        logger.log("--> END ${request.method}")

        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger.log("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        logger.log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) {
            response.headers.forEach { (name, value) -> logger.log("$name: $value") }
        }
        if (level == Level.BODY) {
            logger.log(response.peekBody(Long.MAX_VALUE).string())
        }
        logger.log("<-- END HTTP")
        return response
    }
}
