package app.repository

import com.fenrolin.mobile.data.api.response.UserResponse
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.withContext
import retrofit2.Response

/** The site user's API answer, as MobileApiService.getSiteUser returns it. */
internal typealias ApiUserResponse = Response<UserResponse>

/**
 * Calls the API each time, selecting the user by site ID and user ID.
 */
internal suspend fun UserDataRepositoryImpl.user(key: UserKey): ApiUserResponse = withContext(scope) {
    api.getSiteUser(key.siteId, key.userId)
}
