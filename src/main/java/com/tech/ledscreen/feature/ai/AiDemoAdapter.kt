/*
 * Lists the demo strings of one MessageItem, colors the text inside curly braces, and posts a
 * UseDemoEvent when a row's use button is tapped. The event gathers the entries at the same index
 * from the item's parallel lists ids, datas, keywords and hints.
 */
package com.tech.ledscreen.feature.ai

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.ColorSpan
import com.tech.ledscreen.R
import com.tech.ledscreen.event.UseDemoEvent
import com.tech.ledscreen.model.MessageItem
import io.solvario.basic.core.ktx.click
import org.greenrobot.eventbus.EventBus

class AiDemoAdapter(
    var messageItem: MessageItem?
) : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // Highlight the text between curly braces
        holder.setText(R.id.tvItem,item?.replaceSpan("(?<=\\{).*?(?=\\})".toRegex()){
            ColorSpan("#F794D5")
        })
        holder.getView<View>(R.id.tvUse).click {
            // Every list is read at this row's position, so ids, keywords and hints must line up
            // index for index with datas. A null item or a null list gives null for that field.
            EventBus.getDefault().post(UseDemoEvent(messageItem?.ids?.get(position),messageItem?.datas?.get(position), messageItem?.keywords?.get(position), messageItem?.hints?.get(position)))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_ai_demo,parent)
    }
}
