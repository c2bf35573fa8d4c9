/*
 * Runs a chat screen that sends the user's text to AiViewModel and shows the conversation in a
 * RecyclerView. Typed questions and event-driven requests both go through loadMsg, which records a
 * user message in the view model (except when regenerating) and then calls aiMultiRequest. Each
 * uiState emission replaces the whole adapter list and switches the title between a generating
 * label and the normal title. addMessageObserver and updateMessageObserver change single adapter
 * items directly and restore the normal title. The activity is registered on EventBus from
 * onCreate to onDestroy and handles demo, regenerate and use-result events on the main thread.
 */
package com.tech.ledscreen.feature.ai

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.tech.ledscreen.R
import com.tech.ledscreen.databinding.ActivityAiBinding
import com.tech.ledscreen.event.UpdateResultEvent
import com.tech.ledscreen.event.UseDemoEvent
import com.tech.ledscreen.event.UseResultEvent
import com.tech.ledscreen.model.MessageItem
import com.tech.ledscreen.model.MessageType
import io.solvario.basic.core.KeyBoardUtils
import io.solvario.basic.core.ktx.click
import io.solvario.basic.core.ktx.launchUI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

class AiActivity : ComponentActivity() {
    // Inflates the layout and sets it as content view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAiBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * Resolved through the activity's Koin scope but kept in this activity's viewModelStore, so
     * the same instance outlives configuration changes.
     */
    val aiViewModel: AiViewModel by getKoinScope().let { scope ->
        ViewModelLazy(
            AiViewModel::class,
            { viewModelStore },
            { getViewModelFactory(this, AiViewModel::class, null, null, null, scope) }
        )
    }

    /**
     * Starts empty; its items come only from submitList, add and set below.
     */
    val adapter by lazy { AiAdapter(ArrayList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //订阅
        EventBus.getDefault().register(this)
        initView()
        initData()
    }

    private fun initView() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(binding.statusBarView)
            .keyboardEnable(true)
            .init()

        binding.rvMessage.layoutManager = LinearLayoutManager(this)
        binding.rvMessage.adapter = adapter

        binding.btnSend.click {
            val content = binding.editContent.text.toString().trim()
            // Blank or whitespace-only input sends nothing and leaves the keyboard open.
            if (content.isEmpty()) {
                return@click
            }
            KeyBoardUtils.hideKeyboard(binding.editContent)
            loadMsg(message = content)
        }

        binding.ivBack.click {
            finish()
        }

        //清空
        binding.tvClear.click {
            // Clearing keeps only the first two items, in the view model's state, so the next
            // question starts from them, and ends the loading title. If there are fewer, the list
            // is left as it is.
            aiViewModel.updateMessages(adapter.items.take(2), isEndLoading = true)
        }
    }


    private fun initData() {
        //添加到集合
        lifecycleScope.launchUI {
            // Each emission replaces the whole list; the 500 ms delay runs the scroll to the last
            // item after the new list has been submitted.
            aiViewModel.uiState.collect { state ->
                adapter.submitList(state.message)
                binding.rvMessage.postDelayed({
                    val message = state.message
                    if (message != null) {
                        binding.rvMessage.scrollToPosition(message.size - 1)
                    }
                }, 500)

                //追加中
                if (state.isLoading) {
                    binding.tvTitle.text = "正在生成中..."
                } else {
                    binding.tvTitle.text = getString(R.string.ai_title)
                }
            }
        }

        //添加
        aiViewModel.addMessageObserver.observe(this) {
            if (it != null) {
                adapter.add(it)
                binding.tvTitle.text = getString(R.string.ai_title)
                binding.rvMessage.postDelayed({
                    binding.rvMessage.scrollToPosition(adapter.itemCount - 1)
                }, 500)
            }
        }
        //更新
        aiViewModel.updateMessageObserver.observe(this) {
            if (it != null) {
                // The first value is the item index.
                adapter.set(it.first, it.second)
                binding.tvTitle.text = getString(R.string.ai_title)
                binding.rvMessage.postDelayed({
                    binding.rvMessage.scrollToPosition(adapter.itemCount - 1)
                }, 500)
            }
        }
    }


    /**
     * The dialog collects the user's input. handleMsg combines that input with event.data, and the
     * result is sent as a new question tagged with the demo id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUseDemoEvent(event: UseDemoEvent) {
        //打开弹窗
        aiCompleteTextDialog(
            subtitles = event.subtitles,
            hints = event.hints,
            complete = {
                aiViewModel.handleMsg(event.data, it) { it1 ->
                    loadMsg(id = event.id, message = it1)
                }
            }
        )
    }

    /**
     * Regenerates the reply at event.position by re-sending the item just above it, taken as its
     * question. For example, position 3 re-sends item 2's text with id from item 3. A null
     * previous item sends an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateResultEvent(event: UpdateResultEvent) {
        //上一条消息
        val message = adapter.getItem(event.position - 1)
        //当前消息
        val curMessage = adapter.getItem(event.position)
        val id = curMessage?.currentDemoId

        binding.tvTitle.text = "正在生成中..."
        // needChangeBatch is true, so loadMsg adds no user message, and the position is passed as
        // the index to update.
        loadMsg(true, id, message?.message ?: "", event.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUseResultEvent(event: UseResultEvent) {
        // Hands the chosen result text back to the caller under the "message" extra and closes the
        // screen.
        val intent = Intent()

        intent.putExtra("message", event.result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 请求
     */
    private fun loadMsg(needChangeBatch: Boolean = false, id: String? = null, message: String, index: Int = 0) {
        // For a new question, for example "hi", this adds a UserText item and then calls
        // aiMultiRequest(false, null, "hi", 0). Regeneration skips the add and passes its real
        // index.
        if (!needChangeBatch) {
            //提问
            val item = MessageItem(
                type = MessageType.UserText,
                message = message
            )
            aiViewModel.addMessage(item)
        }

        //请求
        aiViewModel.aiMultiRequest(needChangeBatch, id, message, index)
        KeyBoardUtils.hideKeyboard(binding.editContent)
    }

    override fun onDestroy() {
        //解除订阅
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
