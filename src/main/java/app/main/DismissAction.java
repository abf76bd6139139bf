package app.main;

/**
 * Written from its caller (app/score/flow/EditScoreDataContinuation): after a score is saved from
 * the schedule or the home feed (from = 2), the score screen is dismissed; MainActivity navigates up.
 */
public final class DismissAction extends NavAction {
    public static final DismissAction instance = new DismissAction();
}
