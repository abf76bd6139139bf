/*
 * Supplies the pages of a ViewPager2 tab strip for one tournament, one page per tag in tabTags, in
 * list order. createFragment maps each tag to a page fragment and fills its arguments from the
 * shared TournamentDetailsInput: schedule and brackets get site and program ids, the about page
 * gets the description, and standings comes from its own factory.
 */
package app.tournaments.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenrolin.mobile.client.main.teamdetails.standings.TeamStandingFragment;
import com.fenrolin.mobile.client.tournaments.about.TournamentAboutFragment;
import com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsFragment;
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput;
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleFragment;

import tournamentabout.DescriptionText;

import java.util.List;

public final class TournamentTabsAdapter extends FragmentStateAdapter {
    public final List<String> tabTags;
    public final TournamentDetailsInput details;

    public TournamentTabsAdapter(List<String> list, TournamentDetailsInput tournamentDetailsInput, Fragment fragment) {
        // requireActivity throws if the fragment is not attached; the adapter is then tied to the
        // activity's FragmentManager and lifecycle, not the fragment's.
        super(fragment.requireActivity());
        this.tabTags = list;
        this.details = tournamentDetailsInput;
    }

    /** TournamentDetailActivity's pager; it also passes the site name, which no tab reads. */
    public TournamentTabsAdapter(List<String> list, TournamentDetailsInput tournamentDetailsInput, FragmentActivity activity, String selectedTag) {
        super(activity);
        this.tabTags = list;
        this.details = tournamentDetailsInput;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // The position indexes tabTags directly, so getItemCount and the list agree; a tag is
        // matched by its hash first, then confirmed with equals.
        String str2 = this.tabTags.get(i);
        int hashCode = str2.hashCode();
        Fragment fragment = null;
        if (hashCode == -1139491904) {
            if (str2.equals("Tag:TournamentSchedule")) {
                fragment = new TournamentScheduleFragment();
                int siteId = this.details.getSiteId();
                int programId = this.details.getProgramId();
                Bundle bundle = new Bundle();
                bundle.putInt("siteId", siteId);
                bundle.putInt("programId", programId);
                fragment.setArguments(bundle);
            }
        } else if (hashCode == -811827207) {
            if (str2.equals("Tag:TournamentDetails")) {
                fragment = new TournamentAboutFragment();
                DescriptionText descriptionText = new DescriptionText(this.details.getDescription());
                Bundle bundle2 = new Bundle();
                bundle2.putString("about", descriptionText.text);
                fragment.setArguments(bundle2);
            }
        } else if (hashCode == -742460181) {
            if (str2.equals("Tag:Brackets")) {
                fragment = new TournamentBracketsFragment();
                int siteId = this.details.getSiteId();
                int programId = this.details.getProgramId();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("siteId", siteId);
                bundle3.putInt("programId", programId);
                fragment.setArguments(bundle3);
            }
        } else if (hashCode == 1590805895 && str2.equals("Tag:Standings")) {
            // Unlike the other tabs, the standings page is built by its factory from site and
            // program ids, not with a hand-made Bundle.
            fragment = TeamStandingFragment.TeamStandingFragmentFactory.invoke(this.details.getSiteId(), this.details.getProgramId());
        }
        // Null means no tag matched, for example "Tag:Roster"; the thrown message reports the
        // position, not the unmatched tag.
        if (fragment != null) {
            return fragment;
        }
        throw new IllegalStateException("Unknown tab position " + i + ", something went wrong setting up the event details tab adapter");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.tabTags.size();
    }
}
