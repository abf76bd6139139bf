/*
 * Derives a display title for a hydrated chat thread.
 */
@file:JvmName("HydratedChatThreadKt")

package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.User

/**
 * Team name comes first, then "Messages" when there are no users. Otherwise it joins the other
 * users' abbreviated names with ", ", which is empty if every user is me.
 */
fun HydratedChatThread.threadName() = when {
    team != null                  -> team.teamName
    baseChatThread.users.isEmpty() -> "Messages"
    else                          ->
        baseChatThread.users.filterNot(User::isMe).joinToString(", ", transform = FullNameSelector)
}
