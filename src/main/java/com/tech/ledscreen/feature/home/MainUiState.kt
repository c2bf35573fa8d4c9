/*
 * Home screen state. HomeViewModel swaps in copies of it to toggle the color picker.
 */
package com.tech.ledscreen.feature.home

import com.tech.ledscreen.model.LedConfig

data class MainUiState(
    var ledConfig: LedConfig = LedConfig(),
    var isShowColorPicker: Boolean = false,
    var isEditColor: Boolean = false
    )
