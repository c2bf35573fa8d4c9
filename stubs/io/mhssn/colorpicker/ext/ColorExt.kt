// Stand-in for io.mhssn.colorpicker (no registry serves it): a colour as hex digits.
package io.mhssn.colorpicker.ext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The colour as AARRGGBB hex digits, without '#'.
 */
fun Color.toHex(): String = String.format("%08X", toArgb())
