/*
 * Handles one chat socket message. It parses the message into a ChatMessageResponse, tracks
 * ChatReceived unless the sender is the stored user marked as me, and stores the mapped message
 * for the given site.
 */
package app.chat2

import app.repository.ChatMessageMapperKt
import com.google.gson.Gson
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.data.api.response.ChatMessageResponse
import org.json.JSONObject
import timber.log.Timber
import tracking.ChatReceived

internal suspend fun handleNewMessageTask(
    message: JSONObject,
    socketManager: ChatSocketManager,
    siteId: Int
) {
    // A parse failure is logged and yields null, so the message is dropped with no tracking or
    // storing.
    val model = try {
        Gson().fromJson(message.toString(), ChatMessageResponse::class.java)
    } catch (e: Exception) {
        Timber.w("Unable to deserialize chat socket message $message")
        null
    }

    if (model != null) {
        val me =
            socketManager.userDao.getAllUsers().firstOrNull { it.userKey.userId == model.userId }
        // A sender not found among the stored users is also tracked as received.
        if (me == null || !me.isMe) {
            AnalyticsTracker.trackAction(ChatReceived.INSTANCE)
        }

        socketManager.chatDao.insertChatMessage(
            ChatMessageMapperKt.toChatMessage(model, siteId)
        )
    }
}
