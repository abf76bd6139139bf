/*
 * Builds the payload for a direct-message thread whose context is either a team or a site. The
 * primary constructor is private, so callers must use one of the two secondary constructors, and
 * each fills contextId and contextType together so the two cannot disagree.
 */
package com.fenrolin.mobile.data.api.dto

import com.fenrolin.mobile.data.model.ChatThreadType

data class CreateDirectMessageThreadRequest private constructor(
    val contextId: Int,
    val contextType: String,
    val siteId: Int,
    val programId: Int,
    val userIds: List<Int>,
    val name: String = "",
    val threadType: String = ChatThreadType.DIRECT_MESSAGE.value
) {

    /**
     * Team context: contextId takes the team id, which can differ from siteId.
     */
    constructor(
        teamId: Int,
        siteId: Int,
        programId: Int,
        userIds: List<Int>,
        name: String = ""
    ) : this(
        contextId = teamId,
        contextType = CONTEXT_TYPE_TEAM,
        siteId = siteId,
        programId = programId,
        userIds = userIds,
        name = name
    )

    /**
     * Site context: the site id fills both contextId and siteId.
     */
    constructor(
        siteId: Int,
        programId: Int,
        userIds: List<Int>,
        name: String = ""
    ) : this(
        contextId = siteId,
        contextType = CONTEXT_TYPE_SITE,
        siteId = siteId,
        programId = programId,
        userIds = userIds,
        name = name
    )

    companion object {
        private const val CONTEXT_TYPE_SITE = "site"
        private const val CONTEXT_TYPE_TEAM = "team"
    }
}
