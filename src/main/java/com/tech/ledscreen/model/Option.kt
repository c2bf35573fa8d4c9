/*
 * One entry of an option list. fontTypeface is declared outside the constructor, so equals ignores
 * it.
 */
package com.tech.ledscreen.model

import android.graphics.Typeface

data class Option(
    var type: OptionType,
    var title: String = "",
    var value: String = "",
    var name: String = "",
    var isCurrent: Boolean = false
) {
    var fontTypeface: Typeface? = null
}
