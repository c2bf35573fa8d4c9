/*
 * Binds one Option per row of a settings list and picks the views and highlight by the option's
 * type. Every bind reads the current AppCache.ledConfig and marks the row that matches it.
 * Text-style rows get a solid white background with black text, and the others get a translucent
 * white one with white text. Color swatches get a white 1dp border instead. Because selection is
 * read only at bind time, the list shows a new config only after its rows are re-bound.
 */
package com.tech.ledscreen.feature.home

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLFrameLayout
import com.noober.background.view.BLView
import com.tech.ledscreen.MyApp
import com.tech.ledscreen.R
import com.tech.ledscreen.cache.AppCache
import com.tech.ledscreen.model.Option
import com.tech.ledscreen.model.OptionType
import io.solvario.basic.core.ktx.dp2px

class OptionAdapter : BaseQuickAdapter<Option, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Option?
    ) {
        // A null item leaves the recycled row untouched.
        if (item == null) return

        val ledConfig = AppCache.ledConfig

        // Both backgrounds are rebuilt on every bind with 10dp corners. The normal one is white at
        // alpha 0x4D.
        val drawableSelected = DrawableCreator.Builder()
            .setCornersRadius(dp2px(MyApp.mContext, 10f).toFloat())
            .setSolidColor("#ffffff".toColorInt())
            .build()

        val drawableNormal = DrawableCreator.Builder()
            .setCornersRadius(dp2px(MyApp.mContext, 10f).toFloat())
            .setSolidColor("#4Dffffff".toColorInt())
            .build()

        when (item.type) {
            OptionType.direction -> {
                // Any value other than top binds as the bottom arrow. Such a row is highlighted
                // only when the config's direction is bottom.
                if (item.value == "top") {
                    holder.setImageResource(R.id.ivContent, R.drawable.ic_direction_top_black)
                    holder.getView<BLFrameLayout>(R.id.rootLayout)
                        .setBackground(if (ledConfig.direction == "top") drawableSelected else drawableNormal)
                } else {
                    holder.setImageResource(R.id.ivContent, R.drawable.ic_direction_bottom_black)
                    holder.getView<BLFrameLayout>(R.id.rootLayout)
                        .setBackground(if (ledConfig.direction == "bottom") drawableSelected else drawableNormal)
                }
                // Only this branch shows ivContent. The other branches set text or color views
                // instead.
                holder.setVisible(R.id.ivContent, true)
            }

            OptionType.speed -> {
                // Equality between the config's speed and this option's value decides the
                // highlight, so at most one row lights up when the values are distinct.
                if (ledConfig.speed == item.value) {
                    holder.getView<BLFrameLayout>(R.id.rootLayout).background = drawableSelected
                    holder.setTextColorRes(R.id.tvContent, R.color.black)
                } else {
                    holder.getView<BLFrameLayout>(R.id.rootLayout).background = drawableNormal
                    holder.setTextColorRes(R.id.tvContent, R.color.white)
                }
                holder.setText(R.id.tvContent, item.title)
            }

            OptionType.textsize -> {
                if (ledConfig.fontSize == item.value) {
                    holder.getView<BLFrameLayout>(R.id.rootLayout).background = drawableSelected
                    holder.setTextColorRes(R.id.tvContent, R.color.black)
                } else {
                    holder.getView<BLFrameLayout>(R.id.rootLayout).background = drawableNormal
                    holder.setTextColorRes(R.id.tvContent, R.color.white)
                }
                holder.setText(R.id.tvContent, item.title)
            }

            OptionType.textColor -> {
                // This shadows the position parameter with the holder's current adapter position.
                // Index 0 is always drawn as the picker icon, whatever its value, and every later
                // index is drawn as a swatch.
                val position = holder.adapterPosition
                if (position == 0) {
                    holder.setVisible(R.id.ivColorPicker, true)
                    holder.setVisible(R.id.colorContent, false)
                } else {
                    holder.setVisible(R.id.colorContent, true)
                    holder.setVisible(R.id.ivColorPicker, false)
                    val borderDrawable = DrawableCreator.Builder()
                        .setCornersRadius(dp2px(MyApp.mContext, 10f).toFloat())
                        .setSolidColor(item.value.toColorInt())
                    // Only the swatch whose value equals the config's fontColor gets the 1dp
                    // border.
                    if (ledConfig.fontColor == item.value) {
                        borderDrawable.setStrokeColor("#ffffff".toColorInt())
                            .setStrokeWidth(dp2px(MyApp.mContext, 1f).toFloat())
                    }
                    holder.getView<BLView>(R.id.colorContent).background = borderDrawable.build()
                }
            }

            OptionType.textFont -> {
                // Fixed sample text with a Latin glyph and a Chinese glyph, drawn in the option's
                // fontTypeface.
                holder.setText(R.id.tvContent, "A 中")
                holder.getView<TextView>(R.id.tvContent).typeface = item.fontTypeface
                if (ledConfig.fontName == item.value) {
                    holder.getView<BLFrameLayout>(R.id.rootLayout).background = drawableSelected
                    holder.setTextColorRes(R.id.tvContent, R.color.black)
                } else {
                    holder.getView<BLFrameLayout>(R.id.rootLayout).background = drawableNormal
                    holder.setTextColorRes(R.id.tvContent, R.color.white)
                }
            }

            OptionType.backgroundColor -> {
                // Same layout as the text color branch, but the border follows the config's
                // backgroundColor.
                val position = holder.adapterPosition
                if (position == 0) {
                    holder.setVisible(R.id.ivColorPicker, true)
                    holder.setVisible(R.id.colorContent, false)
                } else {
                    holder.setVisible(R.id.colorContent, true)
                    holder.setVisible(R.id.ivColorPicker, false)
                    val borderDrawable = DrawableCreator.Builder()
                        .setCornersRadius(dp2px(MyApp.mContext, 10f).toFloat())
                        .setSolidColor(item.value.toColorInt())
                    if (ledConfig.backgroundColor == item.value) {
                        borderDrawable.setStrokeColor("#ffffff".toColorInt())
                            .setStrokeWidth(dp2px(MyApp.mContext, 1f).toFloat())
                    }
                    holder.getView<BLView>(R.id.colorContent).background = borderDrawable.build()
                }
            }

            else -> {}
        }
    }

    /**
     * All types share item_option. Each branch above picks which of its views to fill.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_option, parent)
}
