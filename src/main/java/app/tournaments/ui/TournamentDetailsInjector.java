/*
 * Injection entry point that ComponentFragment casts its generated component to on attach.
 */
package app.tournaments.ui;

import com.fenrolin.mobile.client.tournaments.TournamentDetailsFragment;

public interface TournamentDetailsInjector {
    void inject(TournamentDetailsFragment tournamentDetailsFragment);
}
