/*
 * The four kinds of chat row: AI text, demo and result, and user text.
 */
package com.tech.ledscreen.model

enum class MessageType {
    AIText, AIDemo, AIResult, UserText
}
