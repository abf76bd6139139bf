/*
 * A feed entry that ties a site, event, time and title to a user.
 */
package com.fenrolin.mobile.data.entity

import java.time.LocalDateTime
import java.util.Objects

data class EventFeedEntity(
		val feedEntityId: Int = 0,
		val siteId: Int,
		val eventId: Int,
		val datetime: LocalDateTime,
		val title: String,
		val userId: Int) {

	// Equality ignores feedEntityId
	override fun equals(other: Any?): Boolean =
			other is EventFeedEntity && siteId == other.siteId && eventId == other.eventId &&
					datetime == other.datetime && title == other.title && userId == other.userId

	/**
	 * Hashes the same fields that equals compares, so rows that differ only in feedEntityId
	 * collapse into one in sets and maps.
	 */
	override fun hashCode(): Int = Objects.hash(siteId, eventId, datetime, title, userId)
}
