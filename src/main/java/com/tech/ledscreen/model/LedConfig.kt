package com.tech.ledscreen.model

/**
 * The banner's settings, each as the value string of its option list in OptionDataProvide.
 */
data class LedConfig(
    var text: String = "加油中国!",
    var direction: String = "top",
    var speed: String = "1.0",
    var fontSize: String = "126",
    var fontName: String = "fzydchk",
    var fontColor: String = "#FFFFFF",
    var backgroundColor: String = "#000000"
)
