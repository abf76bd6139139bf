package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadResponse
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

suspend fun ChatRepositoryImpl.storePushChatThread(response: ChatThreadResponse) =
		withContext(scope) {
			// The cache lookup keys on both site id and thread id from the response.
			val key = ChatThreadKey(response.siteId, response.id)
			// Only stores the thread when it is not cached yet
			if (chatDao.getChatThreadOrNull(key) == null) ChatRepositoryImpl.storeChatThread(response, this@storePushChatThread)
		}
