/*
 * Loads one page of chat threads for a set of thread ids and page numbers, resuming from paging
 * state that the repository keeps for each key. fetch runs the nested loader under
 * repository.scope. The loader looks up the stored ChatPageInfo, calls repository.fetch, and saves
 * the returned next and last page only when the response succeeded with both values and at least
 * one thread.
 */
package app.repository

import app.repository.ChatRepositoryImpl.ChatAllThreadsKey
import app.repository.ChatRepositoryImpl.ChatPageInfo
import com.fenrolin.mobile.data.api.response.ChatThreadCollectionResponse
import kotlinx.coroutines.withContext

internal class ChatThreadPaginationFetch(
    private val repository: ChatRepositoryImpl,
    private val threadIds: List<Int>,
    private val pageNumbers: List<Int>,
) {
    suspend fun fetch(): ResponseWrapper<ChatThreadCollectionResponse> = withContext(repository.scope) {
        ChatThreadPageLoader(repository, threadIds, pageNumbers).load()
    }

    class ChatThreadPageLoader(
        private val repository: ChatRepositoryImpl,
        private val threadIds: List<Int>,
        private val pageNumbers: List<Int>,
    ) {
        suspend fun load(): ResponseWrapper<ChatThreadCollectionResponse> {
            // Sets make the key ignore order and duplicates, so ids [2, 1, 1] and [1, 2] share one
            // paging entry.
            val ids = threadIds.toSet()
            val pageNums = pageNumbers.toSet()
            val key = ChatAllThreadsKey(pageNums, ids)
            // Without stored paging state, start from the first page with an unknown last page
            val pageInfo = repository.allThreadsPageInfo[key] ?: ChatPageInfo(1, -1)
            val response = withContext(repository.scope) {
                repository.fetch(pageInfo, key)
            }
            val fetchedNextPage = response.data?.nextPage
            val body = response.data
            val fetchedLastPage = body?.lastPage
            if (response.isSuccessful && fetchedNextPage != null && fetchedLastPage != null && body != null) {
                // With no threads, the stored state stays unchanged, so the next call requests the
                // same page again.
                if (body.threads.isNotEmpty()) {
                    repository.allThreadsPageInfo[key] =
                        ChatPageInfo(fetchedNextPage, fetchedLastPage)
                } else {
                    Logger.log("chat thread response body is empty or null")
                }
            }
            return response
        }
    }
}
