/*
 * Stores a phrase whose hint is parsed as ";"-separated "key:a/b" entries, giving the keywords
 * before ":" and "/"-split lists after it.
 */
package com.tech.ledscreen.model

data class Phrase(
    var id: Int = 0,
    var category: String = "",
    var text: String = "",
    var hint: String = ""
) {
    fun getSplitHint(): List<String> {
        return hint.split(";").map { it.trim() }
    }

    fun getHints(): List<List<String>> {
        // Only the first entry is checked: if it has no ":", which includes an empty hint, the
        // result is empty.
        if (getSplitHint().map { it.split(":") }
            .firstOrNull()?.let {
                it.size < 2
            } == true) {
            return emptyList()
        }
        return getSplitHint().map {
            it.split(":").lastOrNull()?.split("/") ?: emptyList()
        }
    }
    fun getKeywords(): List<String> {
        return getSplitHint().map {
            it.split(":").firstOrNull() ?: ""
        }
    }
}
