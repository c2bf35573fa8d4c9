/*
 * An ApiException subtype that keeps the same code and message.
 */
package io.solvario.network.config

import io.solvario.network.ApiException

class CustomException(code: Int, message: String) : ApiException(code, message)
