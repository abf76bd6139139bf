/*
 * Builds a HydratedEvent with one GOING RSVP and maps it through HomeFeedMapper.toFeedItem, using
 * the application context and an empty list. The event type picks the item class. The event date,
 * compared with today, decides whether the RSVP comes back as an editable choice or as a read-only
 * status.
 */
package app.feed.events

import androidx.test.core.app.ApplicationProvider
import app.event.ui.EventItem
import app.rsvp2.RsvpChoice
import app.rsvp2.RsvpItem
import app.rsvp2.RsvpStatus
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.EventRsvp
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.data.model.EventType
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedRsvp
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.UserKey
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How a feed card's event becomes its card item: kind by event type, RSVPs editable only ahead of the day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeFeedMapperTest {

    /**
     * Every event shares the key site 1, id 7 and runs from 18:00 to 19:00 on the given date in
     * the system zone, so only the type and the date vary between cases.
     */
    private fun event(type: EventType, date: LocalDate): HydratedEvent {
        val key = EventKey(1, "events", 7)
        val base = Event(key, 3, type, "Practice", null, "", EventState.SCHEDULED, date, date.atTime(18, 0), date.atTime(19, 0),
            ZoneId.systemDefault(), organizationId = 1, organizationName = "Org", programKey = ProgramKey(1, 2), readOnly = false)
        val sam = User(UserKey(1, 3), null, "Sam Parker", "", false, 1)
        // A single RSVP on the event, which lets the asserts read userRsvpList with single().
        val rsvp = HydratedRsvp(EventRsvp(key, sam.userKey, RsvpResponse.GOING), sam, base)
        return HydratedEvent(base, null, null, null, null, listOf(rsvp), null)
    }

    private fun map(event: HydratedEvent) =
        HomeFeedMapper.toFeedItem(event, ApplicationProvider.getApplicationContext(), emptyList())

    @Test
    fun upcomingEventGetsRsvpButtonsAndGameGetsGameCard() {
        // Tomorrow's practice is expected to give Event2 with isInFuture true, and GOING becomes
        // RsvpChoice.Yes inside an EditableRsvp.
        val item = map(event(EventType.PRACTICE, LocalDate.now().plusDays(1)))
        assertTrue(item is EventItem.Event2)
        assertTrue(item.isInFuture)
        assertEquals(RsvpChoice.Yes, (item.userRsvpList.single() as RsvpItem.EditableRsvp).rsvp)

        // The same date with a regular-season game type gives GameUpcoming instead.
        assertTrue(map(event(EventType.GAME_REGULAR_SEASON, LocalDate.now().plusDays(1))) is EventItem.GameUpcoming)
    }

    @Test
    fun eventOfTodayShowsTheAnswersReadOnly() {
        // Today's date counts as not in the future, whatever the hour of the test run. GOING
        // therefore shows as RsvpStatus.Attending inside a NotEditableRsvp.
        val item = map(event(EventType.PRACTICE, LocalDate.now()))
        assertFalse(item.isInFuture)
        assertEquals(RsvpStatus.Attending, (item.userRsvpList.single() as RsvpItem.NotEditableRsvp).rsvp)
    }
}
