/*
 * Pager adapter for a four-page roster drawer. Page 0 is members, 1 is teams, 2 is programs, and
 * every other position is help. When a page is created, the adapter gives the first three pages
 * the navigation listener passed to its constructor. Each page gets it through its own field:
 * actionHandler, teamsListState or adapter. Selections made on those pages flow back to that
 * listener.
 */
package app.drawer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenrolin.mobile.data.model.HydratedUser;
import com.fenrolin.mobile.data.model.SiteWithUsers;

import java.util.List;

import app.main.MainNavigationActions;

import kotlin.jvm.internal.Intrinsics;

public final class RosterPagerAdapter extends FragmentStateAdapter {
    public final List<HydratedUser> coaches;
    public final List<HydratedUser> players;
    public final List<SiteWithUsers> sites;
    public final RosterSelectionListener listener;

    @Override
    public final int getItemCount() {
        // Fixed at four, so positions 0 to 3 are the only ones requested.
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0: {
                MembersFragment membersFragment = new MembersFragment();
                fragment = membersFragment;
                membersFragment.actionHandler = this.listener;
                break;
            }
            case 1: {
                TeamsFragment2 teamsFragment = new TeamsFragment2();
                fragment = teamsFragment;
                teamsFragment.teamsListState = this.listener;
                break;
            }
            case 2: {
                ProgramsFragment programsFragment = new ProgramsFragment();
                fragment = programsFragment;
                programsFragment.adapter = this.listener;
                break;
            }
            // Covers position 3. HelpFragment gets no listener.
            default:
                fragment = new HelpFragment();
                break;
        }

        return fragment;
    }

    /**
     * Only clickListener is null-checked; the three lists are stored as given, null included.
     */
    public RosterPagerAdapter(List<HydratedUser> coaches, List<HydratedUser> players, List<SiteWithUsers> sites, FragmentManager fragmentManager, Lifecycle lifecycle, MainNavigationActions clickListener) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.coaches = coaches;
        this.players = players;
        this.sites = sites;
        this.listener = clickListener;
    }
}
