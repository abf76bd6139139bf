/*
 * Callback that passes the selected team to the fragment's teamsListState listener, and logs an
 * error when that listener is missing.
 */
package app.drawer;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeamSelectionLambda extends Lambda<Unit> implements Function1<TeamsFragment2.DisplayTeam, Unit> {
    public final TeamsFragment2 fragment;

    /**
     * Only the fragment is kept; the RecyclerView argument is not stored.
     */
    public TeamSelectionLambda(TeamsFragment2 fragment, RecyclerView recyclerView) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(TeamsFragment2.DisplayTeam selectedTeam) {
        Intrinsics.checkNotNullParameter(selectedTeam, "selectedTeam");
        // Read at call time, so a listener assigned after this lambda was created still receives
        // the selection.
        RosterSelectionListener rosterSelectionListener = this.fragment.teamsListState;
        if (rosterSelectionListener != null) {
            rosterSelectionListener.onTeamSelected(selectedTeam);
        }
        // Same null test as above, written separately. Exactly one of the two branches runs.
        if (rosterSelectionListener == null) {
            timber.log.Timber.e("Click listener is null for TeamsFragment");
        }
        return Unit.INSTANCE;
    }
}
