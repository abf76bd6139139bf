/*
 * Runs chatThreadsFlow in the context held by scope and returns its result.
 */
package app.repository

import kotlinx.coroutines.withContext

suspend fun ChatRepositoryImpl.chatThreads() = withContext(scope) { chatThreadsFlow() }
