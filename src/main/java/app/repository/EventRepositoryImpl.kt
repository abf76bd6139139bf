package app.repository

import com.fenrolin.mobile.data.api.dto.RsvpListRequest
import com.fenrolin.mobile.data.api.response.AttendanceResponse
import com.fenrolin.mobile.data.api.response.ScheduleResponse
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedRsvp

private suspend fun updateRsvp(rsvp: HydratedRsvp, event: Event) {
        val updatedData = rsvp.baseRsvp
        val userKey = updatedData.userKey
        // Read before the local save so a failed request can restore it.
        val oldRSVP =
            eventDao.getEventRsvps(event.eventKey).firstOrNull { it.baseRsvp.userKey == userKey }
        // Saved before the request; with no earlier RSVP, the new one stays stored if it fails.
        saveRsvps(listOf(rsvp))

        try {
            dataApi.postEventRsvpList(
                event.eventKey.siteId,
                event.eventCategory,
                event.eventKey.eventId,
                RsvpListRequest(listOf(rsvp.dto)),
            )
        } catch (error: Exception) {
            // Restore the previously stored RSVP when the request fails
            oldRSVP?.let {
                saveRsvps(listOf(oldRSVP))
            }

            throw error
        }
    }

    private suspend fun updateRsvps(rsvps: List<HydratedRsvp>, event: Event) {
        val userKeys = rsvps.map { it.baseRsvp.userKey }
        // Only earlier RSVPs of these users are restored; users without one keep the new value.
        val oldRsvps =
            eventDao.getEventRsvps(event.eventKey).filter { userKeys.contains(it.baseRsvp.userKey) }
        saveRsvps(rsvps)

        try {
            dataApi.postEventRsvpList(
                event.eventKey.siteId,
                event.eventCategory,
                event.eventKey.eventId,
                RsvpListRequest(rsvps.map { it.dto }),
            )
        } catch (error: Exception) {
            saveRsvps(oldRsvps)
            throw error
        }
    }

    private suspend fun eventCheckIns(key: EventKey, response: AttendanceResponse) {
        saveCheckIns(key, response)
    }

    private suspend fun saveUserEventSchedule(response: ScheduleResponse) {
        // Delete and re-save share one transaction; saveEvents is told not to open its own.
        db.immediateTransaction {
            eventDao.deleteAllEventFeedItems()
            saveEvents(response.schedule, transaction = false, saveRsvps = true)
        }
    }
