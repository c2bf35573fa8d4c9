/*
 * A fluent builder for a plain Dialog: each setter changes one setting and returns the same
 * builder through apply. build makes the dialog, sets its view and flags, gives its window a
 * transparent background, shows it and then applies the width.
 */
package io.solvario.basic.core.builder

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

/**
 * Builds a dialog around a view: build() shows it at the given share of the screen width, so
 * callers keep it only to dismiss it.
 */
class DialogBuilder private constructor(private val context: Context) {
    /**
     * By default the dialog closes on back and on a touch outside, and width 0 keeps the view's
     * own width.
     */
    private var cancelable = true
    private var canceledOnTouchOutside = true
    private var width = 0f

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    /**
     * @param width share of the screen width, 0 keeps the view's own width
     */
    fun setWidth(width: Float) = apply { this.width = width }

    fun build(view: View): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The width is set only after show(), and only when positive. For example, 0.8 on a screen
        // 1080 pixels wide gives a window 864 pixels wide, with the height wrapping the content.
        if (width > 0) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            dialog.window?.setLayout((screenWidth * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    companion object {
        /**
         * This is the only way to get a builder, since the constructor is private, and each call
         * starts from the default settings.
         */
        fun get(context: Context) = DialogBuilder(context)
    }
}
