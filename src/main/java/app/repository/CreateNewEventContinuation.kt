/*
 * Saves newly created events locally, skipping null responses and responses without user family
 * ids.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse

suspend fun EventRepositoryImpl.createNewEventContinuation(
    events: List<EventResponse?>,
) {
    for (response in events) {
        if (response == null) continue
        val userFamilyIds = response.userFamilyIds
        if (userFamilyIds != null) {
            for (userFamilyId in userFamilyIds) {
                // One copy per family id: ids 3 and 5 save the same event twice, each under its
                // own id.
                val individualResponse = response.copy(userFamilyId = userFamilyId)
                val responseList = listOf(individualResponse)
                saveEventsInternal(responseList, hasFocus = false, storeModerationEvents = true)
            }
        }
    }
}
