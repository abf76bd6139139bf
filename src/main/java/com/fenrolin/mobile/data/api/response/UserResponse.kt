/*
 * Carries a user as sent by the API, Parcelable so it can be passed in a Bundle, and maps it into
 * User entities keyed by site and user ID.
 */
package com.fenrolin.mobile.data.api.response

import android.os.Parcelable

import com.fenrolin.mobile.data.entity.CurrentUserId
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.UserType

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserResponse(
    val id: Int,
    val fullName: String,
    val avatar: String,
    val siteIds: List<Int>? = null,
    val sites: List<SiteResponse>? = null,
    val userType: UserType?,
    val role: String? = null,
    val features: Map<String, Boolean>? = null,
) : Parcelable {

    /**
     * Chat is enabled only when features maps "chat" to true; a null map or a missing key disables
     * it.
     */
    fun toUser(
        siteId: Int,
        isMe: Boolean,
        familyId: Int = 0,
    ): User = User(
        userKey = UserKey(siteId, id),
        userType = userType,
        fullName = fullName,
        avatarUrl = avatar,
        isMe = isMe,
        familyId = familyId,
        role = role,
        isChatEnabled = features?.get("chat") == true
    )

    /**
     * Throws IllegalStateException when siteIds is null; siteIds [3, 7] yields two Users keyed (3,
     * id) and (7, id).
     */
    fun toUsers(
        isMe: Boolean,
        familyId: Int = 0
    ): List<User> = checkNotNull(siteIds) { "No site links found on UserResponse" }
        .map {
            User(
                userKey = UserKey(siteId = it, userId = id),
                userType = userType,
                fullName = fullName,
                avatarUrl = avatar,
                isMe = isMe,
                familyId = familyId,
                role = role,
                isChatEnabled = features?.get("chat") == true
            )
        }

    /**
     * Reads only its arguments, not this response's id or sites; passing no sites gives an empty
     * memberSiteIds.
     */
    fun toUserAndSites(
        userId: Int,
        sites: List<SiteResponse> = emptyList(),
    ): CurrentUserId = CurrentUserId(
        userId = userId,
        memberSiteIds = sites.map { it.id }.toList()
    )
}
