/*
 * The component type that onAttach casts to when injecting the standings fragment.
 */
package app.ralrerel;

import com.fenrolin.mobile.client.main.teamdetails.standings.TeamStandingFragment;

public interface StandingsFragmentInjector {
    void inject(TeamStandingFragment teamStandingFragment);
}
