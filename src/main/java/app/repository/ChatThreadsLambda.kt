/*
 * Loads chat threads for all stored adult users and records paging state for them. invoke switches
 * into the repository's scope context and runs LoadThreads. LoadThreads derives user and site ids,
 * calls the data API, and on a successful, non-null body saves the page info under a key built
 * from those ids.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadCollectionResponse
import com.fenrolin.mobile.data.model.UserType
import com.fenrolin.mobile.data.model.getSiteIds
import com.fenrolin.mobile.data.model.getUserIds
import kotlinx.coroutines.withContext
import retrofit2.Response

class ChatThreadsLambda(
    private val repository: ChatRepositoryImpl
) {
    suspend fun invoke() = withContext(repository.scope) {
        LoadThreads(repository)()
    }

    class LoadThreads(private val repository: ChatRepositoryImpl) {
        suspend operator fun invoke(): Response<ChatThreadCollectionResponse> {
            val chatThreads: ArrayList<Any?> = arrayListOf()

            // Only Adult users count, and distinct() removes repeated keys so no user is sent
            // twice.
            val userKeys = repository.userDao.getUsers().filter { user ->
                user.userType == UserType.Adult
            }.map {
                it.userKey
            }.distinct()

            val userIds = userKeys.getUserIds()
            val siteIds = userKeys.getSiteIds()

            val threadsResponse = repository.dataApi.getChatThreadCollection(
                repository.joinIds(userIds),
                repository.joinIds(siteIds),
                1,
                10
            )

            if (threadsResponse.isSuccessful) {
                threadsResponse.body()?.let {
                    // Sets make the key independent of id order and repeats, so equivalent
                    // requests share one page-info entry.
                    val key = ChatRepositoryImpl.ChatAllThreadsKey(
                        siteIds.toSet(),
                        userIds.toSet()
                    )
                    // With nextPage null and lastPage 3, nextPageNumber becomes 3 as well.
                    val pageNumber = it.nextPage ?: it.lastPage
                    repository.allThreadsPageInfo[key] = ChatRepositoryImpl.ChatPageInfo(
                        nextPageNumber = pageNumber,
                        lastPageNumber = it.lastPage
                    )
                    chatThreads.addAll(it.threads)
                }
            }

            // Failed responses and null bodies leave allThreadsPageInfo untouched, so callers must
            // check the response themselves.
            return threadsResponse
        }
    }
}
