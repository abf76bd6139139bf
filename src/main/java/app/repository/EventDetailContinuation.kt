/*
 * Fetches event details from the data API, using the site, category and event id from the key.
 */
package app.repository

import com.fenrolin.mobile.data.model.EventKey

suspend fun EventRepositoryImpl.eventDetailContinuation(
    key: EventKey,
) =
    dataApi.getEventDetails(
        siteId = key.siteId,
        eventCategory = key.eventCategory,
        eventId = key.eventId,
    )
