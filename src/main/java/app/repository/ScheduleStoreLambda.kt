/*
 * Fetches the schedule over the user ids in groups of at most 20, gathering the events of every
 * chunk into one list. A failed call is returned at once, which ends the loop before preferences
 * are touched. Otherwise the paging headers are saved and the events are wrapped in
 * Response.success.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse
import com.fenrolin.mobile.data.api.response.ScheduleResponse
import com.fenrolin.mobile.data.model.TimeFrame
import com.fenrolin.mobile.data.model.UserKey
import retrofit2.Response

// Loads the schedule for the users in batches of 20 and stores the paging state.
internal suspend fun scheduleStoreLambda(
    repository: EventRepositoryImpl,
    timeFrame: TimeFrame,
    siteId: Int,
    userKeys: List<UserKey>,
): Response<ScheduleResponse> {
    val events = ArrayList<EventResponse>()
    // With no user keys the loop never runs, so page 1, false flags and an empty list are stored
    // and returned.
    var nextFuturePageNumber: Int? = 1
    var nextPastPageNumber: Int? = 1
    var hasNextFuturePage = false
    var hasNextPastPage = false
    val userIds = userKeys.map { it.userId }
    // For example, 45 users give chunks of 20, 20 and 5, so three calls, or six for BOTH; each
    // chunk overwrites the paging values, so only the headers of the last chunk are kept.
    for (chunk in userIds.chunked(20)) {
        when (timeFrame) {
            TimeFrame.PAST -> {
                val response = repository.scheduleApi.fetchSchedule(chunk, siteId, 50, "past")
                if (!response.isSuccessful) {
                    return response
                }
                val nextPage = response.raw().headers["x-nextpagenumber"]
                // A missing or empty header marks that there is no further page.
                hasNextPastPage = !nextPage.isNullOrEmpty()
                nextPastPageNumber = nextPage?.toInt()
                response.body()?.let { events.addAll(it.schedule) }
            }
            TimeFrame.FUTURE -> {
                val response = repository.scheduleApi.fetchSchedule(chunk, siteId, 150, "future")
                if (!response.isSuccessful) {
                    return response
                }
                val nextPage = response.raw().headers["x-nextpagenumber"]
                hasNextFuturePage = !nextPage.isNullOrEmpty()
                nextFuturePageNumber = nextPage?.toInt()
                response.body()?.let { events.addAll(it.schedule) }
            }
            TimeFrame.BOTH -> {
                val pastResponse = repository.scheduleApi.fetchSchedule(chunk, siteId, 50, "past")
                val futureResponse = repository.scheduleApi.fetchSchedule(chunk, siteId, 150, "future")
                // Fails only when both requests failed.
                if (!pastResponse.isSuccessful && !futureResponse.isSuccessful) {
                    return pastResponse
                }
                // If only one call failed, Retrofit gives it a null body, so only the other side's
                // events are added, while both headers are still read.
                val nextPastPage = pastResponse.raw().headers["x-nextpagenumber"]
                val nextFuturePage = futureResponse.raw().headers["x-nextpagenumber"]
                hasNextPastPage = !nextPastPage.isNullOrEmpty()
                hasNextFuturePage = !nextFuturePage.isNullOrEmpty()
                nextPastPageNumber = nextPastPage?.toInt()
                nextFuturePageNumber = nextFuturePage?.toInt()
                pastResponse.body()?.let { events.addAll(it.schedule) }
                futureResponse.body()?.let { events.addAll(it.schedule) }
            }
            else -> {}
        }
    }
    val editor = repository.sharedPreferences.edit()
    // A null page number skips putInt, so the value stored by an earlier load stays in place.
    nextFuturePageNumber?.let { editor.putInt("nextFuturePageNumber", it).apply() }
    editor.putBoolean("hasNextFuturePage", hasNextFuturePage).apply()
    nextPastPageNumber?.let { editor.putInt("nextPastPageNumber", it).apply() }
    editor.putBoolean("hasNextPastPage", hasNextPastPage).apply()
    return Response.success(ScheduleResponse(events))
}
