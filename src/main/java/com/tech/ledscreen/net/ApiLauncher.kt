/*
 * Runs one suspend API call and maps its BaseResp into a Results. success=true gives the data.
 * false or null becomes a CustomException with code -1. Any thrown Exception comes back as a
 * failure.
 */
package com.tech.ledscreen.net

import io.solvario.network.Results
import io.solvario.network.config.CustomException

object ApiLauncher {
    suspend fun <T> launch(
        call: suspend () -> BaseResp<T>,
    ): Results<T?> {
        return try {
            val resp = call()
            if (resp.success == true) {
                Results.success(resp.data)
            } else {
                Results.failure(
                    CustomException(
                        -1,
                        resp.message ?: ""
                    )
                )
            }
        } catch (e: Exception) {
            Results.failure(e)
        }
    }

}
