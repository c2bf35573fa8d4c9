package com.tech.ledscreen.views

/**
 * @param width 只单次文字内容的宽度
 */
private data class MarqueeLayoutInfo(
    val width: Int,
    val containerWidth: Int,
)
