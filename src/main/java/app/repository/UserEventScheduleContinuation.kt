/*
 * Gathers future events for many users by calling dataApi once per batch of user ids. It merges
 * the results into one successful Response, or returns the first failed batch's response.
 */
package app.repository

import android.content.SharedPreferences
import com.fenrolin.mobile.data.api.response.ScheduleResponse
import com.fenrolin.mobile.data.model.UserKey
import retrofit2.Response

suspend fun EventRepositoryImpl.userEventSchedule(keys: List<UserKey>): Response<ScheduleResponse> {
        val schedule = mutableListOf<Event>()

        // 45 keys give batches of 20, 20 and 5, so three calls, each for page 1 only.
        keys.map(UserKey::userId)
            .chunked(20)
            .forEach { userIds ->
                val eventsResponse = dataApi.getSchedule(
                    userIds = userIds,
                    page = 1,
                    pageSize = 150,
                    filter = "future"
                )

                if (eventsResponse.isSuccessful) {
                    val itemCount = eventsResponse.raw().headers["x-total-count"]
                    val nextPageNumber = eventsResponse.raw().headers["x-nextpagenumber"]

                    // Each successful batch overwrites both keys, so the last batch's headers
                    // remain.
                    val editor: SharedPreferences.Editor = preferences.edit()
                    editor.putString("totalPages", itemCount).apply()
                    editor.putString("nextPageNumber", nextPageNumber).apply()

                    // datasource fetch is done
                    eventsResponse.body()?.schedule?.also { schedule.addAll(it) }
                } else {
                    // Returns from the whole function, dropping events already merged.
                    return eventsResponse
                }
            }

        return Response.success(ScheduleResponse(schedule))
    }
