/*
 * Holds the AI screen's phrases, messages, error text and loading flag, which default to null and
 * false.
 */
package com.tech.ledscreen.feature.ai

import com.tech.ledscreen.model.MessageItem
import com.tech.ledscreen.model.Phrase

data class AiUiState(
    var phrase: List<Phrase>? = null,
    var message: List<MessageItem>? = null,
    var errorMessage: String? = null,
    var isLoading: Boolean = false
)
