/*
 * Supplies the event details tabs to a ViewPager2. The tabPositions map turns an adapter position
 * into a tab number, and that number drives two things: which fragment createFragment builds, and
 * the stable item id FragmentStateAdapter uses to match saved fragments to items. Each tab
 * fragment gets its inputs from the hydrated event through a Bundle. The About tab also gets a
 * callback that forwards team taps to the parent fragment's view model. The item count is passed
 * in separately and is not checked against the map.
 */
package app.eventdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.TeamCallback
import com.fenrolin.mobile.client.eventdetails.AboutFragment
import com.fenrolin.mobile.client.eventdetails.CheckInFragment
import com.fenrolin.mobile.client.eventdetails.EventDetailsFragment
import com.fenrolin.mobile.client.eventdetails.EventLocationFragment
import com.fenrolin.mobile.data.entity.Address
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import java.io.Serializable
import java.time.LocalDateTime

class EventDetailsPagerAdapter(
    private val fragment: EventDetailsFragment,
    private val tabPositions: LinkedHashMap<Int, Int>,
    private val event: HydratedEvent,
    private val itemCount: Int,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * The itemId is a tab number produced by getItemId, so membership is checked among the map's
     * values, not its keys.
     */
    override fun containsItem(itemId: Long): Boolean {
        val position = itemId.toInt()
        return tabPositions.containsValue(position)
    }

    /**
     * Using the tab number as the id keeps a fragment tied to its tab even if that tab moves to a
     * different position. For example, with {0→0, 1→1, 2→4}, position 2 gets id 4. An unmapped
     * position gets -1.
     */
    override fun getItemId(position: Int): Long {
        return tabPositions[position]?.toLong() ?: -1L
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * A position missing from the map, or mapped to a number outside 0–4, reaches the else branch
     * and throws IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment {
        return when (tabPositions[position]) {
            // About
            0 -> {
                val eventKey = event.baseEvent.eventKey
                AboutFragment().apply {
                    val args = AboutFragmentArgs(eventKey)
                    val bundle = Bundle()
                    // The type is checked at runtime, with Parcelable tried first, so a key
                    // implementing both interfaces is stored as Parcelable. A type implementing
                    // neither throws when the tab is created.
                    if (Parcelable::class.java.isAssignableFrom(EventKey::class.java)) {
                        bundle.putParcelable("eventKey", args.eventKey as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(EventKey::class.java)) {
                            throw UnsupportedOperationException("${EventKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                        bundle.putSerializable("eventKey", args.eventKey as Serializable)
                    }
                    arguments = bundle
                    // The parent fragment stays reachable from the callback, so team taps in this
                    // tab reach the parent's view model as a team id.
                    teamCallback = object : TeamCallback {
                        override fun onTeamSelected(team: Team) {
                            fragment.viewModel.onTeamClick(team.teamKey.teamId)
                        }
                    }
                }
            }

            // Location
            4 -> {
                val address = event.location?.address
                val locationFragment = EventLocationFragment()
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    // The address may be null because the event's location is optional, so it is
                    // cast to a nullable type and a null value is stored under the key.
                    bundle.putParcelable("address", address as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Address::class.java)) {
                        throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.putSerializable("address", address as Serializable?)
                }
                locationFragment.arguments = bundle
                locationFragment
            }

            // Feed
            1 -> {
                val feedFragment = EventFeedFragment()
                val bundle = Bundle()
                bundle.putParcelable("event_key", event.baseEvent.eventKey)
                feedFragment.arguments = bundle
                feedFragment
            }

            // Roster
            2 -> {
                // If the event has no start time, the start of its date is used instead. For
                // example, a 2024 date with no time compares as midnight of that day.
                val time = event.baseEvent.startTime ?: event.baseEvent.date.atStartOfDay()
                // This tab requires the event to have a team; a null team throws
                // NullPointerException here.
                val teamKey = event.team!!.teamKey
                val eventKey = event.baseEvent.eventKey
                val programKey = event.baseEvent.programKey
                val rosterFragment = RosterFragment()
                val bundle = Bundle()
                bundle.putParcelable("team_key", teamKey)
                bundle.putParcelable("event_key", eventKey)
                bundle.putParcelable("program_key", programKey)
                // The past-event flag is computed once, when the fragment is created, against the
                // device clock. It is not updated while the fragment stays alive.
                bundle.putBoolean("is_past_event", time < LocalDateTime.now())
                rosterFragment.arguments = bundle
                rosterFragment
            }

            // Check-in
            3 -> {
                val checkInFragment = CheckInFragment()
                val bundle = Bundle()
                bundle.putParcelable("event_key", event.baseEvent.eventKey)
                // The whole hydrated event is passed along with its key, so the check-in tab gets
                // the full event without loading it again.
                bundle.putParcelable("event", event)
                checkInFragment.arguments = bundle
                checkInFragment
            }

            else -> throw IllegalStateException(
                "Unknown tab position $position, something went wrong setting up the event details tab adapter"
            )
        }
    }
}
