/*
 * Wraps an event feed as a list of EventFeedResponseItem entries.
 */
package com.fenrolin.mobile.data.api.response

data class EventFeedResponse(val feed: List<EventFeedResponseItem>)
