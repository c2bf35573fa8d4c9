// Stand-in for com.drake.spannable (no registry serves it): lets taps reach ClickableSpans.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val sInstance by lazy { ClickableMovementMethod() }

        fun getInstance() = sInstance
    }
}
