/*
 * Injector contract that fills the injected members of a TournamentScheduleFragment.
 */
package app.tournament.schedule;

import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleFragment;

public interface TournamentScheduleComponent {
    void inject(TournamentScheduleFragment tournamentScheduleFragment);
}
