/*
 * Fetches one event from the data API by site id, deep-link code and link id.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse
import retrofit2.Response

/**
 * The Retrofit Response is returned as is, so callers must check its status themselves.
 */
internal suspend fun EventRepositoryImpl.getEventByDeepLink(
    siteId: Int,
    deepLinkCode: String,
    linkId: Int
): Response<EventResponse> = dataApi.getEvent(
    siteId,
    deepLinkCode,
    linkId,
    "user,location,address,user_information,team"
)
