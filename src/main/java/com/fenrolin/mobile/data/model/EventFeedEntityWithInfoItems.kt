/*
 * Pairs one stored event feed entity with the info items that belong to it.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.EventFeedEntity
import com.fenrolin.mobile.data.entity.EventFeedInfoItem

data class EventFeedEntityWithInfoItems(
  val eventFeedEntity: EventFeedEntity,
  val eventFeedInfoItems: List<EventFeedInfoItem>
)
