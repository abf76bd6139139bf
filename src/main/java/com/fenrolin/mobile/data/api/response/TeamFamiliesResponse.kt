/*
 * Pairs one team with the list of families attached to it.
 */
package com.fenrolin.mobile.data.api.response

data class TeamFamiliesResponse(val team: TeamResponse, val families: List<FamilyResponse>)
