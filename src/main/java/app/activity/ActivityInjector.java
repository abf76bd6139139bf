package app.activity;

import com.fenrolin.mobile.client.tournaments.activity.TournamentDetailActivity;

/**
 * The activity component's injector of TournamentDetailActivity, written from its one
 * implementation (app.di.ActivityComponent).
 */
public interface ActivityInjector {
    void injectTournamentDetailActivity(TournamentDetailActivity detailActivity);
}
