/*
 * Maps a Team to a CreateTeamThreadRequest by position, passing the fixed string "plaintext"
 * second.
 */
@file:JvmName("TeamKt")

package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest

fun Team.toCreateTeamThreadRequest() = CreateTeamThreadRequest(
    teamKey.teamId,
    "plaintext",
    siteId,
    programKey.programId,
    teamName
)
