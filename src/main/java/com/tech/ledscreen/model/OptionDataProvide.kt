/*
 * Holds fixed, in-memory option lists for the screen text settings (direction, speed, text size,
 * font, text color and background color) and hands them out through getters. Each Option pairs its
 * OptionType with a value string, and sometimes a title or name. Two helpers turn stored values
 * into usable settings: getCurrentFont maps a font value to a Typeface loaded from app assets, and
 * getRawSpeed maps a speed value to a number. Because the lists live in a singleton object, every
 * caller shares the same list instances.
 */
package com.tech.ledscreen.model

import android.graphics.Typeface
import com.tech.ledscreen.MyApp

object OptionDataProvide {
    private val directions: MutableList<Option> = mutableListOf(
        Option(OptionType.direction, value = "top"),//0
        Option(OptionType.direction, value = "bottom"),//1
    )
    /**
     * Each value string must match a key in getRawSpeed, where "1.5" yields 15f; a value missing
     * from that lookup falls back to 10f.
     */
    private val speeds: MutableList<Option> = mutableListOf(
        Option(OptionType.speed, title = "0.0x", value = "0.0"),//0
        Option(OptionType.speed, title = "0.5x", value = "0.5"),//1
        Option(OptionType.speed, title = "1.0x", value = "1.0"),//2
        Option(OptionType.speed, title = "1.5x", value = "1.5"),//3
        Option(OptionType.speed, title = "2.0x", value = "2.0"),//4
    )
    /**
     * Titles are display labels and values are numeric size strings, ordered from smallest (96) to
     * largest (180).
     */
    private val textSizes: MutableList<Option> = mutableListOf(
        Option(OptionType.textsize, title = "小", value = "96"),//0
        Option(OptionType.textsize, title = "中", value = "126"),//1
        Option(OptionType.textsize, title = "大", value = "180")//2
    )

    /**
     * getCurrentFont matches on value and uses name as the file base name under typeface/, so a
     * new entry needs a .ttf asset with exactly that name.
     */
    private val fonts: MutableList<Option> = mutableListOf(
        Option(OptionType.textFont, value = "fzzj-longytjw", name = "FZZJ-LONGYTJW--GB1-0", isCurrent = false),//0
        Option(OptionType.textFont, value = "alihyaihei", name = "AliHYAiHei", isCurrent = false),//1
        Option(OptionType.textFont, value = "fzydchk", name = "FZYDCHK--GBK1-0", isCurrent = false),//2
        Option(OptionType.textFont, value = "标准汉书", name = "YOUSHEhaoshenti"),//3
        Option(OptionType.textFont, value = "仓耳舒圆体W02", name = "TsangerShuYuanT-W02"),//4
        Option(OptionType.textFont, value = "汉仪乐喵体", name = "HYLeMiaoTiJ"),//5
        Option(OptionType.textFont, value = "可爱泡芙", name = "SentyCreamPuff"),//6
        Option(OptionType.textFont, value = "沐瑶软笔", name = "Muyao-Softbrush"),//7
        Option(OptionType.textFont, value = "上首曲奇体", name = "156-SSQuQiTi"),//8
        Option(OptionType.textFont, value = "书写体", name = "AaJSHNWZ"),//9
        Option(OptionType.textFont, value = "思源标题圆", name = "YouSheBiaoTiYuan"),//10
        Option(OptionType.textFont, value = "思源黑体", name = "ZiZhiQuXiMaiTi"),//11
        Option(OptionType.textFont, value = "小星星", name = "AaXiaoXingxing"),//12
        Option(OptionType.textFont, value = "元气满满", name = "AaZTGJYQMMT"),//13
        Option(OptionType.textFont, value = "站酷文艺体", name = "TsangerYuYangT-W03"),//14
    )

    /**
     * Entry 0 holds no hex value and is marked only by the name "pickcolor"; every other entry
     * holds a "#RRGGBB" string.
     */
    private val colors: MutableList<Option> = mutableListOf(
        Option(OptionType.textColor, value = "", name = "pickcolor", isCurrent = false),//0
        Option(OptionType.textColor, value = "#FF6692", isCurrent = false),
        Option(OptionType.textColor, value = "#FF8C8C", isCurrent = false),
        Option(OptionType.textColor, value = "#FFC086", isCurrent = false),
        Option(OptionType.textColor, value = "#FFFFFF"),
        Option(OptionType.textColor, value = "#27223C"),
        Option(OptionType.textColor, value = "#000000"),
        Option(OptionType.textColor, value = "#FF0000"),
        Option(OptionType.textColor, value = "#800000"),
        Option(OptionType.textColor, value = "#FFFF00"),
        Option(OptionType.textColor, value = "#808000"),
        Option(OptionType.textColor, value = "#00FF00"),
        Option(OptionType.textColor, value = "#008000"),
        Option(OptionType.textColor, value = "#00FFFF"),
        Option(OptionType.textColor, value = "#008080"),
        Option(OptionType.textColor, value = "#0000FF"),
        Option(OptionType.textColor, value = "#000080"),
        Option(OptionType.textColor, value = "#FF00FF"),
        Option(OptionType.textColor, value = "#800080"),
    )

    /**
     * Laid out like colors, with entry 0 as the "pickcolor" marker and the rest as hex strings,
     * but in a different order and with some different shades.
     */
    private val bgColors: MutableList<Option> = mutableListOf(
        Option(OptionType.backgroundColor, value = "", name = "pickcolor", isCurrent = false),//0
        //#6F5FD8 紫色
        Option(OptionType.backgroundColor, value = "#6F5FD8", isCurrent = false),
        //#27223C 深蓝色
        Option(OptionType.backgroundColor, value = "#27223C", isCurrent = false),
        //#FFFFFF 白色
        Option(OptionType.backgroundColor, value = "#FFFFFF", isCurrent = false),
        //#237D4A 绿色
        Option(OptionType.backgroundColor, value = "#237D4A"),
        //#674720 棕色
        Option(OptionType.backgroundColor, value = "#674720"),
        //#F94A45 红色
        Option(OptionType.backgroundColor, value = "#F94A45"),
        Option(OptionType.backgroundColor, value = "#FF8C8C"),
        Option(OptionType.backgroundColor, value = "#FFC086"),
        Option(OptionType.backgroundColor, value = "#000000"),
        Option(OptionType.backgroundColor, value = "#FF0000"),
        Option(OptionType.backgroundColor, value = "#800000"),
        Option(OptionType.backgroundColor, value = "#FFFF00"),
        Option(OptionType.backgroundColor, value = "#808000"),
        Option(OptionType.backgroundColor, value = "#00FF00"),
        Option(OptionType.backgroundColor, value = "#008000"),
        Option(OptionType.backgroundColor, value = "#00FFFF"),
        Option(OptionType.backgroundColor, value = "#008080"),
        Option(OptionType.backgroundColor, value = "#0000FF"),
        Option(OptionType.backgroundColor, value = "#000080"),
        Option(OptionType.backgroundColor, value = "#FF00FF"),
        Option(OptionType.backgroundColor, value = "#800080"),
    )


    /**
     * Each getter returns the backing MutableList itself typed as List, so no copy is made and
     * every caller sees the same Option objects.
     */
    fun getDirections(): List<Option> {
        return directions
    }

    fun getSpeeds(): List<Option> {
        return speeds
    }

    fun getTextSizes(): List<Option> {
        return textSizes
    }

    fun getFonts(): List<Option> {
        return fonts
    }

    /**
     * Creates a new Typeface from assets on every call, with no caching. For example, "alihyaihei"
     * matches entry 1 and loads "typeface/AliHYAiHei.ttf".
     */
    fun getCurrentFont(fontName: String): Typeface {
        val typeface: Typeface
        val font = fonts.firstOrNull { it.value == fontName }
        // An unknown fontName, or a matching entry whose name is "miao", goes to one fixed asset
        // file instead of a lookup by name.
        typeface = if (font == null || font.name == "miao") {
            Typeface.createFromAsset(MyApp.mContext.assets, "typeface/汉仪乐喵体.ttf")

        } else {
            Typeface.createFromAsset(MyApp.mContext.assets, "typeface/${font.name}.ttf")
        }
        return typeface
    }

    fun getColors(): List<Option> {
        return colors
    }

    fun getBgColors(): List<Option> {
        return bgColors
    }

    /**
     * Scales the speed value by ten, so "0.5" gives 5f and "2.0" gives 20f; any other string,
     * including a title such as "1.5x", gives 10f, the same as "1.0".
     */
    fun getRawSpeed(value: String): Float {
        return when (value) {
            "0.0" -> 0f
            "0.5" -> 5f
            "1.0" -> 10f
            "1.5" -> 15f
            "2.0" -> 20f
            else -> 10f
        }
    }
}
