/*
 * Shows a chat-style message list in which each MessageItem is drawn with one of four row layouts:
 * AI text, AI demo, AI result or user text. The init block registers a create and bind listener
 * for each view type. onItemViewType then picks the type for each position from the item's
 * MessageType. Demo and result rows each build a nested vertical list from item.datas and pass the
 * whole MessageItem to the inner adapter. User actions leave this adapter as EventBus posts rather
 * than callbacks.
 */
package com.tech.ledscreen.feature.ai

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tech.ledscreen.databinding.ItemMessageAiDemoBinding
import com.tech.ledscreen.databinding.ItemMessageAiResultBinding
import com.tech.ledscreen.databinding.ItemMessageAiTextBinding
import com.tech.ledscreen.databinding.ItemMessageUserTextBinding
import com.tech.ledscreen.event.UpdateResultEvent
import com.tech.ledscreen.model.MessageItem
import com.tech.ledscreen.model.MessageType
import io.solvario.basic.core.ktx.click
import io.solvario.basic.core.ktx.gones
import io.solvario.basic.core.ktx.visibles
import org.greenrobot.eventbus.EventBus

class AiAdapter (
    data:List<MessageItem>
) : BaseMultiItemAdapter<MessageItem>(data) {

    init {
        // Each addItemType call returns the adapter, so the registrations chain. The constant
        // given here must equal what onItemViewType returns for the matching MessageType, or no
        // listener will create or bind that row.
        addItemType(AI_TEXT_TYPE, AiTextVH::class.java,object:
            OnMultiItemAdapterListener<MessageItem, AiTextVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): AiTextVH {
                val viewBinding =  ItemMessageAiTextBinding.inflate(LayoutInflater.from(context), parent, false)
                return AiTextVH(viewBinding)
            }

            override fun onBind(holder: AiTextVH, position: Int, item: MessageItem?) {
                // With a null item the safe call hands null to the text view, so the row shows no
                // text.
                holder.viewBinding.tvRobotMessage.text = item?.brief
            }

        })
        .addItemType(AI_DEMO_TYPE, AiDemoVH::class.java,object:
            OnMultiItemAdapterListener<MessageItem, AiDemoVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): AiDemoVH {
                val viewBinding = ItemMessageAiDemoBinding.inflate(LayoutInflater.from(context), parent, false)
                return AiDemoVH(viewBinding)
            }

            override fun onBind(holder: AiDemoVH, position: Int, item: MessageItem?) {
                holder.viewBinding.tvBrief.text = item?.brief
                // A fresh inner adapter and layout manager are built on every bind, including when
                // a recycled holder is rebound. This way the nested list always shows the current
                // item's datas and not whatever the holder showed before.
                val aiDemoAdapter = AiDemoAdapter(item)
                holder.viewBinding.rvAiDemo.layoutManager = LinearLayoutManager(context)
                holder.viewBinding.rvAiDemo.adapter = aiDemoAdapter
                aiDemoAdapter.submitList(item?.datas)
            }
        })
        .addItemType(AI_RESULT_TYPE, AiResultVH::class.java,object:
            OnMultiItemAdapterListener<MessageItem, AiResultVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): AiResultVH {
                val viewBinding = ItemMessageAiResultBinding.inflate(LayoutInflater.from(context), parent, false)
                return AiResultVH(viewBinding)
            }

            override fun onBind(holder: AiResultVH, position: Int, item: MessageItem?) {
                // The outer row position is passed to the inner adapter together with the item.
                val aiResultAdapter = AiResultAdapter(item,position)
                holder.viewBinding.rvAiResult.layoutManager = LinearLayoutManager(context)
                holder.viewBinding.rvAiResult.adapter = aiResultAdapter
                aiResultAdapter.submitList(item?.datas)
                // The click handler is replaced on each bind and captures the position from that
                // bind, so UpdateResultEvent carries the index the row had when it was last bound.
                holder.viewBinding.btnUpdateResult.click {
                    EventBus.getDefault().post(UpdateResultEvent(position))
                }
                // Only the last item in the list shows the bottom spacing
                if (position == itemCount - 1){
                    holder.viewBinding.bottomMargin.visibles()
                }else{
                    holder.viewBinding.bottomMargin.gones()
                }
            }
        })
        .addItemType(USER_TEXT_TYPE, UserTextVH::class.java,object:
            OnMultiItemAdapterListener<MessageItem, UserTextVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): UserTextVH {
                val viewBinding = ItemMessageUserTextBinding.inflate(LayoutInflater.from(context), parent, false)
                return UserTextVH(viewBinding)
            }

            override fun onBind(holder: UserTextVH, position: Int, item: MessageItem?) {
                holder.viewBinding.tvMessage.text = item?.message
            }
        })
            .onItemViewType(object : OnItemViewTypeListener<MessageItem>{
                // Because this when is used as a value, it must cover every MessageType. Its four
                // branches map one to one onto the four type constants, so a new MessageType needs
                // a branch here and a matching registration above.
                override fun onItemViewType(position: Int, list: List<MessageItem>): Int {
                    return when(list[position].type){
                        MessageType.AIText -> AI_TEXT_TYPE
                        MessageType.AIDemo -> AI_DEMO_TYPE
                        MessageType.AIResult -> AI_RESULT_TYPE
                        MessageType.UserText -> USER_TEXT_TYPE
                    }
                }
            })
    }

    /**
     * Each holder keeps its binding so that onBind can reach the row's views directly.
     */
    class AiTextVH(val viewBinding: ItemMessageAiTextBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class AiDemoVH(val viewBinding:ItemMessageAiDemoBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class AiResultVH(val viewBinding:ItemMessageAiResultBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class UserTextVH(val viewBinding: ItemMessageUserTextBinding) : RecyclerView.ViewHolder(viewBinding.root)

    companion object{
        /**
         * These values only need to be distinct. They tie the registrations in init to the results
         * of onItemViewType.
         */
        private const val AI_TEXT_TYPE = 0
        private const val AI_DEMO_TYPE = 1
        private const val AI_RESULT_TYPE = 2
        private const val USER_TEXT_TYPE = 3
    }
}
