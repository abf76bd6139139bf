/*
 * Posts a request to one chat thread through the data API, on the repository's scope context.
 */
package app.repository

import com.fenrolin.mobile.data.api.dto.PostIxvaLiaRequest
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

internal suspend fun ChatRepositoryImpl.postIxvaLiaMessage(
    key: ChatThreadKey,
    request: PostIxvaLiaRequest
): ChatIxvaLiaResponse = withContext(scope) {
    // The site id and thread id both come from the thread key.
    dataApi.postIxvaLia(key.siteId, key.chatThreadId, request)
}
