/*
 * Runs userTeamsRefreshContinuation in the repository's scope context.
 */
package app.repository

import kotlinx.coroutines.withContext

internal suspend fun UserDataRepositoryImpl.userTeamsContinuation2() {
    withContext(scope) {
        userTeamsRefreshContinuation()
    }
}
