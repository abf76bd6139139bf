package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse

/**
 * Resolved continuation for EventRepositoryImpl.createNewGame
 * Resume point: saveEvents
 */
private suspend fun EventRepositoryImpl.newGameList(events: List<EventResponse>) {
    // Each event is saved in its own call, with filtering off.
    events.forEach {
        saveEvents(listOf(it), filterEvents = false, isRefreshPast = true)
    }
}
