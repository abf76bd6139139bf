/*
 * Titles each team-detail tab by the class of the fragment at that position, reading the string
 * through the team detail fragment.
 */
package tabs

import androidx.fragment.app.Fragment
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailFragment
import com.fenrolin.mobile.client.main.teamdetails.TeamRosterFragment
import com.fenrolin.mobile.client.main.teamdetails.TeamStaffFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Written from its caller (TeamDetailTabsObserver): each tab is titled after the page at its position.
class TabTitleStrategy(private val pages: List<Fragment>, private val fragment: TeamDetailFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * position must index into pages or the lookup throws. Roster and staff pages get their own
     * titles, and any other page falls to the standings title.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(
            when (pages[position]) {
                is TeamRosterFragment -> R.string.team_detail_roster
                is TeamStaffFragment -> R.string.team_detail_staff
                else -> R.string.team_detail_standings
            }
        )
    }
}
