package app.repository

import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.withContext

/**
 * Loads the current programs of a user.
 */
internal suspend fun UserDataRepositoryImpl.userCurrentPrograms(
    userKey: UserKey
) = withContext(scope) {
    // Only userId is sent; the response goes back uncached.
    api.getSitesSocialInfoByUserId(userKey.userId)
}
