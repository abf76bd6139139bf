/*
 * Fetches one site's program options from the data API on the repository's scope context.
 */
package app.repository

import kotlinx.coroutines.withContext

private suspend fun SiteProgramsLambda(
    siteRepositoryImpl: SiteRepositoryImpl,
    siteId: Int,
) = withContext(siteRepositoryImpl.scope) {
    return@withContext siteRepositoryImpl.dataApi.getProgramOptions(siteId)
}
