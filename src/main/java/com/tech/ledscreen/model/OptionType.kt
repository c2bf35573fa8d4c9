/*
 * Names the kinds of display setting an Option can belong to.
 */
package com.tech.ledscreen.model

enum class OptionType {
    //展示方向,移动速度,字号,字色,字体,背景色
    direction,speed,textsize,textColor,textFont,backgroundColor
}
