package app.repository

import androidx.room.withTransaction
import com.fenrolin.mobile.data.api.response.DeleteEventResponse
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.EventKey

/**
 * Removes the locally stored feeds of the deleted events in one transaction
 */
suspend fun EventRepositoryImpl.handleDeleteEvent(response: DeleteEventResponse, event: Event) = db.withTransaction {
	// Null eventIds deletes nothing; site and category come from the event, ids from the response.
	response.eventIds?.forEach {
		eventDao.deleteEventFeed(EventKey(event.siteId, event.eventCategory, it))
	}
}
