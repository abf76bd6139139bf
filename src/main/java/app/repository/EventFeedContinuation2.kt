/*
 * Fetches one event's feed from the data API using its key's parts.
 */
package app.repository

import com.fenrolin.mobile.data.model.EventKey

suspend fun EventRepositoryImpl.eventFeed(eventKey: EventKey) =
		dataApi.getEventFeed(eventKey.siteId, eventKey.eventCategory, eventKey.eventId)
