/*
 * Generic response envelope: a nullable success flag, a message, and a payload.
 */
package com.tech.ledscreen.net

open class BaseResp<T>(
    val success: Boolean?,
    val message: String?,
    val data: T
)
