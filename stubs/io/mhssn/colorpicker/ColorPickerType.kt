// Stand-in for io.mhssn.colorpicker (no registry serves it): the picker kinds its callers name.
package io.mhssn.colorpicker

sealed class ColorPickerType {
    class Circle(
        val showBrightnessBar: Boolean = true,
        val showAlphaBar: Boolean = true,
        val lightCenter: Boolean = true
    ) : ColorPickerType()
}
