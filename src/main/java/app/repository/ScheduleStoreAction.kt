/*
 * Stores a fetched schedule locally; only TimeFrame.BOTH clears the feeds and feed items first, so
 * a full refresh replaces the old rows.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ScheduleResponse
import com.fenrolin.mobile.data.model.TimeFrame

internal suspend fun scheduleStoreAction(repository: EventRepositoryImpl, timeFrame: TimeFrame, response: ScheduleResponse) {
    when (timeFrame) {
        TimeFrame.BOTH -> {
            repository.eventDao.clearEventFeeds()
            repository.eventDao.deleteAllEventFeedItems()
        }
        else -> {}
    }
    // For BOTH, an empty schedule skips persistEvents and leaves the tables cleared.
    if (response.schedule.isNotEmpty()) {
        repository.persistEvents(response.schedule, false, true)
    }
}
