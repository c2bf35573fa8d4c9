// Stand-in for com.noober.background (no registry serves it): the drawable builder its callers use.
package com.noober.background.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableCreator {
    class Builder {
        private val drawable = GradientDrawable()
        private var strokeColor = 0
        private var strokeWidth = 0f

        fun setCornersRadius(radius: Float) = apply { drawable.cornerRadius = radius }

        fun setSolidColor(color: Int) = apply { drawable.setColor(color) }

        fun setStrokeColor(color: Int) = apply { strokeColor = color }

        fun setStrokeWidth(width: Float) = apply { strokeWidth = width }

        /**
         * Every call returns this builder's one GradientDrawable, unlike the library, which builds
         * a new drawable per call.
         */
        fun build(): Drawable = drawable.apply {
            if (strokeWidth > 0) setStroke(strokeWidth.toInt(), strokeColor)
        }
    }
}
