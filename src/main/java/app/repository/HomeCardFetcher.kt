/*
 * Returns whatever the repository's api.getEventFromLink yields for the cardId fixed at
 * construction.
 */
package app.repository

class HomeCardFetcher(
    private val repository: UserDataRepositoryImpl,
    private val cardId: String
) {
    suspend fun fetch() = repository.api.getEventFromLink(cardId)
}
