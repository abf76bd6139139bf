/*
 * Posts a chat message to the thread named by the thread key through the repository's data API,
 * running on the repository's scope context and returning the call's result.
 */
package app.repository

import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

class PostChatMessageLambda(
    private val repository: ChatRepositoryImpl,
    private val threadKey: ChatThreadKey,
    private val request: PostChatMessageRequest
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = withContext(repository.scope) {
        repository.dataApi.postChatMessage(
            siteId = threadKey.siteId,
            threadId = threadKey.chatThreadId,
            request = request
        )
    }
}
