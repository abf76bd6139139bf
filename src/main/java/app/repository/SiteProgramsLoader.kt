package app.repository

import kotlinx.coroutines.withContext

/**
 * Loads available programs for a site.
 */
internal suspend fun SiteRepositoryImpl.sitePrograms(siteId: Int) =
    withContext(scope) {
        // The API result goes straight to the caller, with no database write.
        dataApi.getProgramOptions(siteId)
    }
