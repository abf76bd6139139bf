/*
 * Helpers over hydrated user lists: one merges all users' teams, deduplicated by teamKey; the
 * other groups users by non-null site, sorted by site name.
 */
@file:JvmName("HydratedUserKt")

package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.Team

fun List<HydratedUser>.getUserTeams(): List<Team> = flatMap { it.teams.orEmpty() }
    .distinctBy { it.teamKey }

fun List<HydratedUser>.sitesWithUsers(): List<SiteWithUsers> = filter { it.site != null }
        .groupBy { it.site!! }.map { (site, users) -> SiteWithUsers(site, users.map { it.baseUser }) }.sortedWith(
                Comparator { o1, o2 -> compareValues(o1.site.siteName, o2.site.siteName) })
