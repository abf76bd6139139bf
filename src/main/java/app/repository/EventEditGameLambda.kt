/*
 * Saves edited event responses, fanning each one out to every stored event sharing its site,
 * category and id, so each user's copy gets updated.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.EventKey

private suspend fun EventEditGameLambda(
    eventRepositoryImpl: EventRepositoryImpl,
    eventResponseList: List<EventResponse>,
) {

    val listOfEventResponse: List<EventResponse> = eventResponseList.flatMap { eventResponse ->

        val eventKey = EventKey(
            siteId = eventResponse.siteId,
            eventCategory = eventResponse.type,
            eventId = eventResponse.id
        )

        val eventList = eventRepositoryImpl.eventDao.findEventsByKey(eventKey)

        // An event not yet stored is saved once as received; two stored copies for users 5 and 9
        // would instead yield two responses differing only in userId.
        if (eventList.isEmpty()) {
            return@flatMap listOf(eventResponse)
        } else {

            // One copy of the response per stored event, carrying that event's user
            val listOfEventResponse: List<EventResponse> = eventList.map { event: Event ->

                eventResponse.copy(
                    userId = event.userId
                )
            }

            return@flatMap listOfEventResponse
        }
    }

    eventRepositoryImpl.saveEvents(listOfEventResponse)
}
