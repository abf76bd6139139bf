package app.repository

import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.withContext

/**
 * Calls the API each time, selecting the user by site ID and user ID.
 */
internal suspend fun UserDataRepositoryImpl.user(key: UserKey): ApiUserResponse = withContext(scope) {
    api.getSiteUser(key.siteId, key.userId)
}
