/*
 * Hands an event response straight to saveEventPayload and does no other work.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse

internal suspend fun EventRepositoryImpl.editScore(response: EventResponse): Unit = saveEventPayload(response)
