/*
 * Stores sites, current user ids and users through their DAOs, in that order.
 */
package app.repository

import com.fenrolin.mobile.data.entity.CurrentUserId
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.User

internal suspend fun UserDataRepositoryImpl.saveUserFamilyContinuation(sites: List<Site>, currentUserIds: List<CurrentUserId>, users: List<User>) {
    // Keeps only the first site for each siteId.
    siteDao.insertSites(ArrayList(sites.distinctBy { it.siteId }))
    userDao.insertCurrentUserIds(currentUserIds)
    userDao.upsertUsers(users)
}
