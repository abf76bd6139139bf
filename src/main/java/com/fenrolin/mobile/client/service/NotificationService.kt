/*
 * Turns incoming push messages into notifications: the category field picks a channel, unknown
 * categories are dropped, and chat messages are held back when their thread, or the thread list,
 * is marked active in shared preferences. Posting stops silently without POST_NOTIFICATIONS
 * permission. Cache clearing and token sync run on one service-wide coroutine scope, cancelled in
 * onDestroy.
 */
package com.fenrolin.mobile.client.service

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import logging.Logger as Logger2
import app.notification.NotificationChannelType
import app.notification.NotificationChannelType.ChatChannel
import app.notification.NotificationServiceBase
import app.repository.ChatRepository
import app.repository.EventRepository
import app.repository.UserPermissionRepository
import com.google.firebase.messaging.RemoteMessage
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NotificationService : NotificationServiceBase() {
    lateinit var chatRepo: ChatRepository
    lateinit var eventRepo: EventRepository
    lateinit var userDataRepository: UserPermissionRepository
    lateinit var sharedPrefs: SharedPreferences
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; Dispatchers.Default
     * keeps repository calls off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onMessageReceived(message: RemoteMessage) {
        Logger2.logger.info("*^ onMessageReceived(), data: ${message.data}")
        val type = message.data["category"]
        // A category matches a channel by id or by name; the first match in CHANNELS wins.
        val channel: NotificationChannelType? =
            NotificationChannelType.CHANNELS.firstOrNull { it.channelId == type || it.channelName == type }
        if (channel == null) {
            Logger2.logger.warning("Unknown message type.")
            return
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        if (channel is ChatChannel) {
            val ngstackDeepLinkUrl = message.data["ng-apideeplinkuri"] ?: ""
            // For a link containing /sites/12/chats/345 this gives siteId 12 and chatId 345; if
            // either is missing, including when the link field is absent, the message is posted
            // without the checks below.
            val siteId = Regex("/sites/(\\d+)").find(ngstackDeepLinkUrl)?.groupValues?.get(1)
            val chatId = Regex("/chats/(\\d+)").find(ngstackDeepLinkUrl)?.groupValues?.get(1)
            if (siteId != null && chatId != null) {
                val threadId = ChatThreadKey(siteId.toInt(), chatId.toInt())
                // -1 marks an unset value; a key exists only when both site id and chat id are
                // stored.
                val activeSiteId = sharedPrefs.getInt("active_chat_thread_site_id", -1)
                val key: ChatThreadKey? =
                    if (activeSiteId != -1) {
                        val activeChatId = sharedPrefs.getInt("active_chat_thread_id", -1)
                        if (activeChatId != -1) ChatThreadKey(activeSiteId, activeChatId) else null
                    } else null

                // The cache is cleared whenever any thread is recorded as active, even one other
                // than this message's.
                if (key != null) {
                    scope.launch { chatRepo.clearChatCache() }
                }
                // No notification while the user is looking at this thread or at the thread list
                val send =
                    !(key == threadId || sharedPrefs.getBoolean("is_chat_threads_tab_active", false))
                if (!send) return
            }
        }

        sendNotification(message, channel, notificationManager)
    }

    private fun sendNotification(
        message: RemoteMessage,
        channel: NotificationChannelType,
        notificationManager: NotificationManagerCompat
    ) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val notification = channel.createNotification(applicationContext, message)
        // Every notification uses id 0, so a new one replaces any still shown.
        notificationManager.notify(0, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onNewToken(token: String) {
        // Launched on the service scope so onNewToken returns at once while the sync runs.
        scope.launch { userDataRepository.syncToken() }
    }
}
