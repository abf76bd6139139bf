/*
 * Turns a paired user-context and family response into site, user and user-site records, then
 * saves them in one call to saveUserFamilyContinuation. Each member's sites are flattened into one
 * Site list, each member becomes one or more User entries flagged as current when the context
 * lists their id, and each member is mapped to a user-and-sites record. The save runs only after
 * all three lists are built.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.FamilyResponse
import com.fenrolin.mobile.data.api.response.UserContextResponse
import com.fenrolin.mobile.data.entity.CurrentUserId
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.User
import kotlinx.coroutines.withContext

/**
 * Resolved continuation for UserDataRepositoryImpl.userFamily
 * Resume point: userFamily
 */
internal suspend fun UserDataRepositoryImpl.userFamily(result: Pair<UserContextResponse, FamilyResponse>) {
    withContext(scope) {
        val userContext = result.first
        val family = result.second
        // Sites are appended per member with no de-duplication, so a site shared by two members
        // appears twice.
        val allSites = arrayListOf<Site>()
        // Members whose sites are null add nothing here.
        family.members.forEach { member ->
            member.sites?.map { site ->
                allSites.add(
                    Site(
                        siteId = site.id,
                        siteName = site.name,
                        orgAccountId = site.orgAccountId,
                        isMobileChatEnabled = site.settings.mobileChatEnabled,
                        siteUrl = "",
                        externalTeamsEnabled = site.settings.externalTeamsEnabled
                    )
                )
            }
        }
        // Used only to decide which members count as the current user.
        val ctx = userContext.context.map { CurrentUserId(userId = it.userId, memberSiteIds = it.siteIds) }
        val users: MutableList<User> = arrayListOf()
        family.members.forEach { currentUser ->
            val isCurrentUser = ctx.any { it.userId == currentUser.id }
            // Members without expanded users fall back to a single user entry
            currentUser.toUsers(isCurrentUser, 0).takeIf { it.isNotEmpty() }?.let {
                users.addAll(it)
            } ?: run {
                users.add(currentUser.toUser(0, isCurrentUser, 0))
            }
        }
        val userAndSites = family.members.map {
            val id = it.id
            // Null sites become an empty list, so every member still yields a record.
            val sites = it.sites ?: listOf()
            it.toUserAndSites(userId = id, sites = sites)
        }
        withContext(scope) {
            saveUserFamilyContinuation(
                sites = allSites,
                currentUserIds = userAndSites,
                users = users
            )
        }
    }
}
