/*
 * Lists result strings numbered from 1, each with a use button. Tapping it posts that row's string
 * as a UseResultEvent on the default EventBus.
 */
package com.tech.ledscreen.feature.ai

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.tech.ledscreen.R
import com.tech.ledscreen.event.UseResultEvent
import com.tech.ledscreen.model.MessageItem
import io.solvario.basic.core.ktx.click
import org.greenrobot.eventbus.EventBus

class AiResultAdapter(
    var messageItem: MessageItem?,
    var parentPosition: Int
) : BaseQuickAdapter<String, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_ai_result, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: String?,
    ) {

        // The label is built from the position, so the first item "Hello" shows as "1.Hello".
        holder.setText(R.id.tvItem, "${position + 1}.$item")


        holder.getView<View>(R.id.tvUse).click {
            // A null item is posted as an empty string.
            EventBus.getDefault().post(UseResultEvent(item ?: ""))
        }
    }


}
