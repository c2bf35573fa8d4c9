/*
 * Wraps Retrofit calls in Results so callers get success or failure instead of exceptions: a 2xx
 * body becomes success, other codes go through handleError, and anything thrown becomes failure.
 */
package io.solvario.network

import io.solvario.network.config.CustomException
import retrofit2.Response

open class BaseRepository {
    suspend inline fun <T : Any> processApiResponse(
        crossinline request: () -> Response<T>
    ): Results<T> {
        return try {
            val response = request()
            if (response.isSuccessful) {
                // A null body, as a 204 reply gives, throws here and is caught below as a failure.
                Results.success(response.body()!!)
            } else {
                handleError(response)
            }
        } catch (e: Exception) {
            Results.failure(e)
        }
    }

    fun <T> handleError(response: Response<T>): Results<T> {
        return Results.failure(
            CustomException(
                response.code(),
                response.message()
                    .ifEmpty { "An unexpected error occurred. Please try again." }
            )
        )
    }
}
