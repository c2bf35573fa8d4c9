/*
 * A thin wrapper that sends debug messages to Android's Log.d.
 */
package io.solvario.basic.core

import android.util.Log

object LogUtil {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
