/*
 * Fetches a chat thread by ID from the data API within the repository's scope.
 */
package app.repository

import kotlinx.coroutines.withContext

suspend fun ChatRepositoryImpl.getPushChatThread(threadId: String) = withContext(scope) { dataApi.getChatThreadFromUrl(threadId) }
