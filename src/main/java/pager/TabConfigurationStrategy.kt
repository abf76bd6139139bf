package pager

import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.eventdetails.EventDetailsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Written from its caller (EventDetailsFragment): each tab is titled after the page kind its
// position maps to, as EventDetailsPagerAdapter builds the pages. kind is the merged lambda's case.
class TabConfigurationStrategy(
    private val kind: Int,
    private val tabIndexMappings: Map<Int, Int>,
    private val fragment: EventDetailsFragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(
            when (tabIndexMappings[position]) {
                0 -> R.string.event_tab_about
                1 -> R.string.event_tab_feed
                2 -> R.string.event_tab_roster
                3 -> R.string.event_tab_check_in
                else -> R.string.location
            }
        )
    }
}
