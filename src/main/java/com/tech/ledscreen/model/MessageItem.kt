/*
 * The model of one chat row; type chooses how the row is shown. ids, keywords and hints are
 * declared outside the constructor, so equals, copy and toString ignore them.
 */
package com.tech.ledscreen.model

/**
 * One row of the AI chat. For a demo row, ids, datas, keywords and hints are parallel lists, one
 * entry per phrase.
 */
data class MessageItem(
    var type: MessageType,
    var currentDemoId: String? = null,
    var message: String? = null,
    var brief: String? = null,
    var datas: List<String>? = null
) {
    var ids: List<String>? = null
    var keywords: List<List<String>>? = null
    var hints: List<List<List<String>>>? = null
}
