/*
 * Rebuilds the team detail pager from each TeamDetailUIModel it receives. With viewRoster it adds
 * a roster page of players and a staff page of everyone else, both given the view model's roster
 * action handler; with viewStanding it adds a standings page for the team's site and program. The
 * pages go into a new TeamDetailPagerAdapter on the binding's pager, and a TabLayoutMediator links
 * the tabs to it with titles from TabTitleStrategy. The mediator is kept between calls so the
 * previous one is detached before the next is attached.
 */
package teamdetail.state;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailFragment;
import com.fenrolin.mobile.client.main.teamdetails.TeamRosterFragment;
import com.fenrolin.mobile.client.main.teamdetails.TeamStaffFragment;
import com.fenrolin.mobile.client.main.teamdetails.standings.TeamStandingFragment;
import com.fenrolin.mobile.data.entity.RosterUser;

import kotlin.Unit;

import app.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tabs.TabTitleStrategy;

import app.team.TeamDetailUIModel;

import java.util.ArrayList;

public final class TeamDetailTabsObserver extends Lambda implements Function1 {
    public final TeamDetailFragment $this_with;
    /**
     * Mediator from the previous call; null until the first model arrives.
     */
    private TabLayoutMediator mediator;

    public TeamDetailTabsObserver(TeamDetailFragment teamDetailFragment) {
        super(1);
        this.$this_with = teamDetailFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        TeamDetailUIModel teamDetailUIModel = (TeamDetailUIModel) obj;
        Intrinsics.checkNotNullExpressionValue(teamDetailUIModel, "it");
        TeamDetailFragment teamDetailFragment = this.$this_with;
        // Page order is roster, staff, standings, skipping those whose flag is off; with both
        // flags off the pager gets an empty list.
        ArrayList arrayList = new ArrayList();
        if (teamDetailUIModel.viewRoster) {
            // The same iterable is walked twice, once per page, so it must yield the same users
            // both times.
            Iterable<RosterUser> iterable = (Iterable) teamDetailUIModel.rosterUser;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : iterable) {
                // Each roster user lands on exactly one page: players here, everyone else in the
                // staff list below.
                if (((RosterUser) obj2).isPlayer()) {
                    arrayList2.add(obj2);
                }
            }
            TeamRosterFragment teamRosterFragment = new TeamRosterFragment();
            Bundle bundle = new Bundle();
            // An empty filter result still stores an empty array under "rosterUsers", so the key
            // is always present.
            bundle.putParcelableArray("rosterUsers", (Parcelable[]) arrayList2.toArray(new RosterUser[0]));
            teamRosterFragment.setArguments(bundle);
            // The handler is set on the instance rather than in the bundle, so it is held only by
            // this fragment object.
            teamRosterFragment.setUserSelectionListener(teamDetailFragment.getViewModel().getRosterActionHandler());
            arrayList.add(teamRosterFragment);
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : iterable) {
                if (!((RosterUser) obj3).isPlayer()) {
                    arrayList3.add(obj3);
                }
            }
            TeamStaffFragment teamStaffFragment = new TeamStaffFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArray("rosterUsers", (Parcelable[]) arrayList3.toArray(new RosterUser[0]));
            teamStaffFragment.setArguments(bundle2);
            teamStaffFragment.setUserSelectionListener(teamDetailFragment.getViewModel().getRosterActionHandler());
            arrayList.add(teamStaffFragment);
        }
        if (teamDetailUIModel.viewStanding) {
            // Site and program come from the navigation arguments' team, not from the model.
            int siteId = teamDetailFragment.getArgs().team.getProgramKey().getSiteId();
            int programId = teamDetailFragment.getArgs().team.getProgramKey().getProgramId();
            Fragment teamStandingFragment = new TeamStandingFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("siteId", siteId);
            bundle3.putInt("programId", programId);
            // The standings page is told it was not opened from a tournament.
            bundle3.putBoolean("fromTournament", false);
            teamStandingFragment.setArguments(bundle3);
            arrayList.add(teamStandingFragment);
        }
        ViewPager2 viewPager2 = ((TabPagerBinding) teamDetailFragment.getBinding()).pager;
        FragmentManager childFragmentManager = teamDetailFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = teamDetailFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // A new adapter on every call replaces the old pages wholesale; the child fragment manager
        // and this fragment's lifecycle scope the pages to it.
        viewPager2.setAdapter(new TeamDetailPagerAdapter(arrayList, childFragmentManager, lifecycle));
        TabLayout tabLayout = ((TabPagerBinding) teamDetailFragment.getBinding()).tabs;
        ViewPager2 viewPager22 = ((TabPagerBinding) teamDetailFragment.getBinding()).pager;
        TabTitleStrategy strategy = new TabTitleStrategy(arrayList, teamDetailFragment);
        // Detaching first stops the old mediator from syncing the tabs before the new one takes
        // over.
        if (this.mediator != null) {
            this.mediator.detach();
        }
        this.mediator = new TabLayoutMediator(tabLayout, viewPager22, strategy);
        this.mediator.attach();
        return Unit.INSTANCE;
    }
}
