/*
 * Names three drawing layers of a marquee: main, secondary and edge gradient.
 */
package com.tech.ledscreen.views

internal enum class MarqueeLayers {
    Main,
    Secondary,
    EdgesGradient,
}
