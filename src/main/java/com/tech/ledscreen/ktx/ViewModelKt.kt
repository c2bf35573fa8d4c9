/*
 * Wraps an API call made through ApiLauncher so callers pass success and error callbacks instead
 * of matching its Success or Failure result; the ViewModel overload is the more specific match
 * wherever the receiver is a ViewModel.
 */
package com.tech.ledscreen.ktx

import androidx.lifecycle.ViewModel
import com.tech.ledscreen.net.ApiLauncher
import com.tech.ledscreen.net.BaseResp
import io.solvario.network.ApiException
import io.solvario.network.Failure
import io.solvario.network.Success

suspend inline fun <T> Any.sendRequest(
    noinline call: suspend () -> BaseResp<T>,
    success: (data: T) -> Unit,
    error: (exception: ApiException) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    return when (val r = ApiLauncher.launch(call)) {
        is Success -> success.invoke(r.data as T)
        is Failure -> error.invoke(r.exception)
    }.apply {
        // Runs after whichever branch ran, but is skipped if that callback throws.
        onComplete()
    }
}

suspend inline fun <T> ViewModel.sendRequest(
    noinline call: suspend () -> BaseResp<T>,
    success: (data: T) -> Unit,
    error: (exception: ApiException) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    return when (val r = ApiLauncher.launch(call)) {
        is Success -> success.invoke(r.data as T)
        is Failure -> error.invoke(r.exception)
    }.apply {
        onComplete()
    }
}
