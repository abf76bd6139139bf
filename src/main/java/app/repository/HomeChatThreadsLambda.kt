package app.repository

import kotlinx.coroutines.withContext

class HomeChatThreadsLambda(
    private val repository: ChatRepositoryImpl
) {

    // The incoming value is not used; the result of the API call is returned.
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") value: Any?) =
        withContext(repository.scope) {
            // Returns the chat-thread request's result unchanged to the caller.
            repository.dataApi.getChatThreads()
        }

}
