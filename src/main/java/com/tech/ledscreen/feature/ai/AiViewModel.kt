/*
 * Holds the state of a chat screen for an AI text helper: a StateFlow of AiUiState with the
 * message list, loading flag and error text, plus two LiveData channels that hand AI answers out
 * for appending or replacing. On creation it fills the list with an intro item, then fetches
 * example phrases and, on success, rebuilds the list as the intro plus one demo item.
 * aiMultiRequest sets loading, asks the AI service through askAi and posts any answer to one of
 * the two channels. handleMsg fills placeholders in a chosen example off the main flow and returns
 * the text through a callback.
 */
package com.tech.ledscreen.feature.ai

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tech.ledscreen.model.MessageItem
import com.tech.ledscreen.model.MessageType
import com.tech.ledscreen.net.AiApiClient
import com.tech.ledscreen.net.ApiClient
import com.tech.ledscreen.net.ApiLauncher
import com.tech.ledscreen.net.CallBackData
import io.solvario.basic.core.ktx.launchIO
import io.solvario.basic.core.ktx.launchUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class AiViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(AiUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Carries an AI answer meant to be appended to the list.
     */
    val addMessageObserver: MutableLiveData<MessageItem> = MutableLiveData()

    /**
     * Carries a list index with an answer meant to replace the item at that index when a new batch
     * is requested.
     */
    val updateMessageObserver: MutableLiveData<Pair<Int, MessageItem>> = MutableLiveData()
    val apiService by lazy {
        ApiClient.apiService
    }

    val aiService by lazy {
        AiApiClient.apiService
    }

    init {
        initData()
    }

    private fun initData() {
        // Sets the list at once, so the intro item is present before the phrase request returns.
        _uiState.update { it.copy(message = arrayListOf<MessageItem>(aiText())) }
        getPhrase()
    }

    private fun getPhrase() {
        viewModelScope.launchIO {
            val result = ApiLauncher.launch {
                apiService.getPhrase()
            }
            val response = CallBackData(result)
            // On failure the list keeps only the intro item, and errorMessage becomes empty text
            // if the error has no message.
            if (response.error != null) {
                val errorMessage = response.error?.message ?: ""
                _uiState.update { it.copy(errorMessage = errorMessage) }
            } else {
                val list = response.data
                val messageItem = MessageItem(MessageType.AIDemo)
                messageItem.message = ""
                messageItem.brief =
                    "直接点击例子，豆豆A帮您快捷生成哟！\n文本例子："
                messageItem.ids = list?.map {
                    it.id.toString()
                }
                // Numbers each phrase from 1 and removes double and single quotes, so a second
                // phrase a"b'c becomes 2.abc; handleMsg later strips this numbered prefix.
                messageItem.datas = list?.mapIndexed { index, phrase ->
                    (index + 1).toString() + "." + phrase.text.replace(
                        """"""",
                        ""
                    ).replace(
                        "'",
                        ""
                    )
                }
                messageItem.keywords = list?.map {
                    it.getKeywords()
                }
                messageItem.hints = list?.map {
                    it.getHints()
                }
                // Builds a new list from a fresh intro item instead of appending, so any message
                // added before this response arrives is dropped.
                _uiState.update { it.copy(message = (arrayListOf<MessageItem>(aiText())).also {
                    it.add(messageItem)
                }) }
            }
        }
    }

    /**
     * A null id selects the one-argument service call. Both a reported error and a thrown
     * exception give an empty list, so callers read an empty result as no answer.
     */
    suspend fun askAi(message: String, id: String?): List<String> {
        try {
            val result = ApiLauncher.launch {
                if (id == null) {
                    aiService.askAi(message)
                } else {
                    aiService.askAi(
                        message, id
                    )
                }
            }
            val response = CallBackData(result)
            if (response.error != null) {
                Log.d("result", "error = ${response.error?.message}")
                return ArrayList()
            } else {
                Log.d("result", response.toString())
                return response.data ?: ArrayList()
            }
        } catch (e: Exception) {
            Log.d("result", "error = ${e.message}")
            return ArrayList()
        }
    }

    fun aiMultiRequest(
        needChangeBatch: Boolean = false, id: String? = null, message: String, index: Int = 0
    ) {
        viewModelScope.launchUI {
            // Loading is cleared here when no answer comes, and otherwise by updateMessages or
            // addMessage with isEndLoading set.
            showLoading()
            // An empty answer becomes null, which sends control to the isLoading reset below.
            val result = askAi(message, id).takeIf { it.isNotEmpty() }?.let { list ->
                MessageItem(MessageType.AIResult, id, null, null, list)
            }
            result?.let {
                if (needChangeBatch) {
                    // postValue is used, so a second post before the observer runs can replace the
                    // first.
                    updateMessageObserver.postValue(Pair(index, it))
                } else {
                    addMessageObserver.postValue(it)
                }
            } ?: _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun showLoading() {
        _uiState.update { it.copy(isLoading = true) }
    }

    /**
     * With isEndLoading false the current loading flag is left unchanged.
     */
    fun updateMessages(list: List<MessageItem>, isEndLoading: Boolean = false) {
        _uiState.update {
            if (isEndLoading) {
                it.copy(message = list, isLoading = false)
            } else {
                it.copy(message = list)
            }
        }
    }

    fun addMessage(messageItem: MessageItem, isEndLoading: Boolean = false) {
        // Copies the current list so the state gets a new list object; a null list starts the copy
        // empty.
        val values = ArrayList<MessageItem>()
        _uiState.value.message?.let {
            values.addAll(it)
        }
        values.add(messageItem)
        updateMessages(values, isEndLoading)
    }

    fun handleMsg(
        data: String?, inputValues: List<String>, complete: ((String) -> Unit)
    ) {
        viewModelScope.launchUI {
            val phrase = withContext(Dispatchers.IO) {
                // Only the part after the first "." is kept, which drops the "N." numbering added
                // in getPhrase. For example, "2.abc" becomes "abc", and null data becomes "".
                replacePhraseTextWithInputValue(data?.substringAfter(".") ?: "", inputValues)
            }
            complete(phrase)
        }
    }

    // Fills each {placeholder} in the text, in order, with the next input value.
    private fun replacePhraseTextWithInputValue(
        text: String,
        values: List<String>
    ): String {
        // With no input values the text has no placeholders, so it is returned unchanged.
        if (values.isEmpty()) return text
        // Splitting on "{" and then "}" gives alternating literal and placeholder parts; "Hi {a},
        // {b}" becomes ["Hi ", "a", ", ", "b", ""], so even indexes keep the literal and each odd
        // index takes the next value, giving "Hi x, y".
        val replaced: ArrayList<String> = ArrayList()
        for (item in text.split("{")) {
            replaced.addAll(item.split("}"))
        }
        var string = ""
        var count = 0
        for ((index, item) in replaced.withIndex()) {
            if ((index % 2) == 0) {
                string += item
            } else {
                // More placeholders than values throws IndexOutOfBoundsException, and extra values
                // are ignored.
                string += values[count]
                count += 1
            }
        }
        return string
    }

    private fun aiText(): MessageItem {
        return MessageItem(
            MessageType.AIText,
            brief = "明星应援/生日祝福没文本怎么办，可以\n输入给Al,让它帮你想想看"
        )
    }
}
