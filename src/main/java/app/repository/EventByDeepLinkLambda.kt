/*
 * Saves one already-built EventResponse by passing it unchanged to the repository's
 * saveSingleEvent.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse

class EventByDeepLinkLambda(
    private val repository: EventRepositoryImpl
) {
    suspend fun invoke(event: EventResponse) {
        repository.saveSingleEvent(event)
    }
}
