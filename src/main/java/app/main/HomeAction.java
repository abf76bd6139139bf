package app.main;

/**
 * Written from its caller (app/score/flow/EditScoreDataContinuation): after a score is saved with
 * from = 1, the app goes back to the home screen; MainActivity pops back to it.
 */
public final class HomeAction extends NavAction {
    public static final HomeAction instance = new HomeAction();
}
