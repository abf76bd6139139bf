/*
 * Requests one page of chat threads from the repository's data API: user and site ids go through
 * joinIds, with the request's next page and ten per page.
 */
package app.repository

private class ChatThreadPageLambda(
    private val repository: ChatRepositoryImpl,
    private val pageRequest: ChatRepositoryImpl.ChatPageInfo,
    private val idLists: ChatRepositoryImpl.ChatAllThreadsKey,
) {
    suspend operator fun invoke() = with(repository) {
        dataApi.getChatThreadCollection(
            userIds = idLists.userIds.joinIds(),
            siteIds = idLists.siteIds.joinIds(),
            page = pageRequest.nextPage,
            pageSize = 10,
        )
    }
}
