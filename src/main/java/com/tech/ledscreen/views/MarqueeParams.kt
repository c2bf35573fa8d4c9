/*
 * Marquee settings: a cycle period defaulting to 7500, an edge-gradient switch and color, a
 * direction and an easing curve.
 */
package com.tech.ledscreen.views

import androidx.compose.animation.core.Easing
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection

data class MarqueeParams(
    val period: Int = 7500,
    val gradientEnabled: Boolean,
    val gradientEdgeColor: Color,
    val direction: LayoutDirection,
    val easing: Easing,
)
