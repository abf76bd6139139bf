package com.fenrolin.mobile.data.entity

/**
 * Specialized data class to get User IDs for the current user
 */
data class CurrentUserId(
		val userId: Int,
		val memberSiteIds: List<Int>)
