/*
 * Wraps a Results and exposes error data from a Failure or the payload from a Success. At most one
 * of the two is non-null.
 */
package com.tech.ledscreen.net

import io.solvario.network.Failure
import io.solvario.network.Results
import io.solvario.network.Success

class CallBackData<T>(val results: Results<T>) {

    val error: ErrorData?
        get() {
            if (results is Failure) {
                return ErrorData(results.exception.code, results.exception.message)
            }
            return null
        }

    val data: T?
        @Suppress("UNCHECKED_CAST")
        get() {
            // The cast is unchecked because of erasure; a wrong T fails only where the caller uses
            // the value.
            if (results is Success<*>) {
                return results.data as T?
            }
            return null
        }
}
