/*
 * An immutable pair of an Int error code and an optional message.
 */
package com.tech.ledscreen.net

data class ErrorData(val code: Int, val message: String?)
