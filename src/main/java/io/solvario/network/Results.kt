/*
 * Wraps an API outcome, which callers match with when over Success and Failure. Because T is out,
 * Failure, a Results<Nothing>, fits any Results<T>.
 */
package io.solvario.network

/**
 * The outcome of an API call: Success with its data, or Failure with an ApiException that carries
 * a code and a message.
 */
sealed class Results<out T> {
    companion object {
        fun <T> success(data: T): Results<T> = Success(data)

        /**
         * An ApiException keeps its code; any other error becomes code -1 with its message.
         */
        fun <T> failure(error: Throwable): Results<T> =
            Failure(error as? ApiException ?: ApiException(-1, error.message ?: error.toString()))
    }
}

data class Success<out T>(val data: T) : Results<T>()

data class Failure(val exception: ApiException) : Results<Nothing>()

/**
 * message is a non-null String here. So failure() falls back to toString() when an error has no
 * message; for example, an error with a null message becomes code -1 with its toString() text.
 */
open class ApiException(val code: Int, override val message: String) : Exception(message)
