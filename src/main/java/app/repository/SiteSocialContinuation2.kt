package app.repository

import kotlinx.coroutines.withContext

/**
 * Resolved continuation for SiteRepositoryImpl.siteSocial
 * Resume point: deleteSite
 */
internal suspend fun SiteRepositoryImpl.siteSocial(siteId: Int) {
    // Both DAO calls run on scope, removeSite before deleteSite.
    withContext(scope) {
        siteDao.removeSite(siteId)
        siteDao.deleteSite(siteId)
    }
}
