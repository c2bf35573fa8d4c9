/*
 * Hides the soft keyboard through the InputMethodManager system service.
 */
package io.solvario.basic.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyBoardUtils {
    /**
     * Hides the soft keyboard that is open for the window of the given view.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is found by the view's window token, so the view must be attached to that
        // window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
