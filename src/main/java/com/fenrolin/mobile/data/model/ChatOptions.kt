/*
 * Chat action choices, each carrying its display label text.
 */
package com.fenrolin.mobile.data.model

enum class ChatOptions(val value: String) {
    COACH_NOTE("Create coach note"),
    CHAT("Start chat"),
    CANCEL("Cancel")
}
