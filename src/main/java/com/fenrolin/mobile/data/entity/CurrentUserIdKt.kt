/*
 * Null-safe helpers that collect distinct IDs; a null list gives null.
 */
@file:JvmName("CurrentUserIdKt")

package com.fenrolin.mobile.data.entity

/**
 * Zero site IDs are dropped.
 */
fun List<CurrentUserId>?.getSiteIds() = this?.map { it.memberSiteIds }?.flatten()?.distinct()?.filter { it != 0 }

fun List<CurrentUserId>?.getUserIds() = this?.map { it.userId }?.distinct()
