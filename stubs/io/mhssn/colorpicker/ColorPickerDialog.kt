// Stand-in for io.mhssn.colorpicker (no registry serves it): a dialog with a colour wheel; a tap
// on the wheel hands the colour under it to onPickedColor.
package io.mhssn.colorpicker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

@Composable
fun ColorPickerDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    type: ColorPickerType,
    onPickedColor: (Color) -> Unit
) {
    if (!show) return
    // Only the circle kind is drawn, and its showBrightnessBar and showAlphaBar flags are ignored,
    // so no bars appear; the library shows those bars when the flags are true.
    val circle = type as ColorPickerType.Circle
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        Canvas(
            Modifier
                .size(240.dp)
                .pointerInput(Unit) {
                    detectTapGestures { offset ->
                        val radius = min(size.width, size.height) / 2f
                        val center = Offset(size.width / 2f, size.height / 2f)
                        onPickedColor(colorAt(offset - center, radius, circle.lightCenter))
                    }
                }
        ) {
            val hues = (0..6).map { Color.hsv(it * 60f % 360f, 1f, 1f) }
            drawCircle(Brush.sweepGradient(hues))
            val centerColor = if (circle.lightCenter) Color.White else Color.Black
            drawCircle(Brush.radialGradient(listOf(centerColor, Color.Transparent)))
        }
    }
}

/**
 * Hue from the angle (0 at the right, as the sweep gradient starts), saturation from the distance
 * to the centre.
 */
private fun colorAt(point: Offset, radius: Float, lightCenter: Boolean): Color {
    val hue = (Math.toDegrees(atan2(point.y, point.x).toDouble()).toFloat() + 360f) % 360f
    val strength = min(hypot(point.x, point.y) / radius, 1f)
    return if (lightCenter) Color.hsv(hue, strength, 1f) else Color.hsv(hue, 1f, strength)
}
