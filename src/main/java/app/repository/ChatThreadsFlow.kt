/*
 * Adapts an upstream flow of thread responses: each list it emits goes through the repository's
 * hydrateThreads, and the result is emitted downstream before the next list is handled.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadResponse
import com.fenrolin.mobile.data.model.HydratedChatThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [Flow] of [List] of [ChatThreadResponse] into [Flow] of [List] of [HydratedChatThread]
 */
internal class ChatThreadsFlow(
    private val upstream: Flow<List<ChatThreadResponse>>,
    private val chatHelper: ChatRepositoryImpl
) : Flow<List<HydratedChatThread>> {
    /**
     * Nothing runs until something collects, and each collect call collects the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<List<HydratedChatThread>>) {
        upstream.collect(object :
            FlowCollector<List<ChatThreadResponse>> {
            override suspend fun emit(value: List<ChatThreadResponse>) {
                val response = ChatRepositoryImpl.hydrateThreads(chatHelper, value)
                collector.emit(response)
            }
        })
    }
}

/**
 * Calls the chat DAO's deleteAllChatThreads.
 */
internal suspend fun ChatRepositoryImpl.chatThreadsFlow() {
        chatDao.deleteAllChatThreads()
    }
