// Stand-in for com.drake.spannable (no registry serves it): coloured text that runs a click.
package com.drake.spannable.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HighlightSpan(private val color: Int, private val onClick: (View) -> Unit) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) = onClick.invoke(widget)
}
