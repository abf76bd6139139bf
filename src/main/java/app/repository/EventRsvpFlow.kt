/*
 * Turns each list emitted by the upstream flow of event feed entities into a list of feed items
 * and passes it to the collector given to collect. Collecting wraps that collector in a private
 * adapter, so mapping runs lazily once per upstream emission. Each RSVP entry loads its user
 * through the repository's user DAO before the whole mapped list is emitted downstream.
 */
package app.repository

import com.fenrolin.mobile.data.api.dto.Rsvp
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.model.EventFeedEntityWithInfoItems
import com.fenrolin.mobile.data.model.EventFeedItem
import com.fenrolin.mobile.data.model.EventFeedRsvp
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class EventRsvpFlow(
  private val upstream: Flow<List<EventFeedEntityWithInfoItems>>,
  private val key: EventKey,
  private val repository: EventRepositoryImpl
) : Flow<List<EventFeedItem>> {
  override suspend fun collect(collector: FlowCollector<List<EventFeedItem>>) {
    upstream.collect(EventRsvpCollector(collector, key, repository))
  }

  private class EventRsvpCollector(
    private val downstream: FlowCollector<List<EventFeedItem>>,
    private val key: EventKey,
    private val repository: EventRepositoryImpl
  ) : FlowCollector<List<EventFeedEntityWithInfoItems>> {
    override suspend fun emit(value: List<EventFeedEntityWithInfoItems>) {
      downstream.emit(
        value.map { item ->
          if (item.eventFeedEntity.title == "RsvpResponse") {
            // The user key pairs the flow's site id with the entity's user id, so every user is
            // looked up within that one site.
            val userKey = UserKey(key.siteId, item.eventFeedEntity.userId)
            // first() suspends until the DAO flow emits once and then stops observing; items are
            // mapped one after another, so each lookup delays the emission.
            val user = repository.userDao.observeUser(userKey).first()
            val rsvpNote = item.eventFeedInfoItems
              .find { it.key == "RsvpResponseNote" }?.value
            // An absent or unrecognized response value ends up as UNANSWERED, the same as an
            // explicit NO_RESPONSE.
            val response = when (
              item.eventFeedInfoItems
                .find { it.key == "RsvpResponse" }?.value
            ) {
              RsvpResponse.GOING.key -> RsvpResponse.GOING
              RsvpResponse.NOT_ATTENDING.key -> RsvpResponse.NOT_ATTENDING
              RsvpResponse.MAYBE_ATTENDING.key -> RsvpResponse.MAYBE_ATTENDING
              RsvpResponse.NO_RESPONSE.key -> RsvpResponse.UNANSWERED
              else -> RsvpResponse.UNANSWERED
            }
            EventFeedRsvp(
              item.eventFeedEntity.datetime,
              user,
              Rsvp(
                item.eventFeedEntity.userId,
                response,
                rsvpNote
              )
            )
          } else {
            // Any entity not titled RsvpResponse throws IllegalStateException, so nothing from
            // that upstream list is emitted and collection fails.
            error("unknown event feed item: $item")
          }
        }
      )
    }
  }
}
