/*
 * Holds one entry's division, program, avatar, site, account, rank and its own standings list;
 * divisionId and divisionName may be null, and sport is nullable with a default.
 */
package com.fenrolin.mobile.data.entity

data class RalreRel(
    val id: Int,
    val name: String,
    val divisionId: Int?,
    val divisionName: String?,
    val programName: String,
    val programType: String,
    val programId: Int,
    val avatar: String,
    val siteId: Int,
    val orgAccountId: Int,
    val rank: Int,
    val standings: List<Standings>,
    val sport: String? = ""
)
