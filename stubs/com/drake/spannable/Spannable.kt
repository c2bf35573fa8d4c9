// Stand-in for com.drake.spannable (no registry serves it): replaceSpan as its callers use it.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Returns a copy of this text in which every match of [regex] carries the span that [replacement]
 * gives for it.
 */
fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    regex.findAll(this).forEach { match ->
        replacement(match)?.let {
            // Only sets spans; the library swaps matched text for a returned CharSequence.
            builder.setSpan(it, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

fun CharSequence.replaceSpan(string: String, replacement: (MatchResult) -> Any?): CharSequence =
    replaceSpan(Regex.fromLiteral(string), replacement)
