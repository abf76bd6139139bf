/*
 * A key/value detail linked to a feed entry through feedEntityId.
 */
package com.fenrolin.mobile.data.entity

import java.util.Objects

data class EventFeedInfoItem(
		val infoItemId: Int = 0,
		val feedEntityId: Int = 0,
		val key: String,
		val value: String) {

	// Equality ignores infoItemId
	override fun equals(other: Any?): Boolean =
			other is EventFeedInfoItem && feedEntityId == other.feedEntityId &&
					key == other.key && value == other.value

	/**
	 * Matches equals, so rows that differ only in infoItemId dedupe in hash sets.
	 */
	override fun hashCode(): Int = Objects.hash(feedEntityId, key, value)
}
