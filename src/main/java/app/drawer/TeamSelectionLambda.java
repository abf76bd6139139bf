package app.drawer;

import androidx.recyclerview.widget.RecyclerView;

import ii.s_2;
import app.functions.l_2;
import vi.i_2;
import vi.k_2;

public final class TeamSelectionLambda extends k_2 implements l_2 {
    public final TeamsFragment2 fragment;

    /**
     * Only the fragment is kept. The RecyclerView argument is accepted but not stored.
     */
    public TeamSelectionLambda(TeamsFragment2 fragment, RecyclerView recyclerView) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object r(Object obj) {
        TeamsFragment2.DisplayTeam selectedTeam = (TeamsFragment2.DisplayTeam) obj;
        i_2.f(selectedTeam, "selectedTeam");
        RosterSelectionListener rosterSelectionListener = this.fragment.teamsListState;
        if (rosterSelectionListener != null) {
            rosterSelectionListener.onTeamSelected(selectedTeam);
        }
        // Unlike the site and player callbacks, a missing listener here leads to a message rather
        // than silence.
        if (rosterSelectionListener == null) {
            sm.a_2.a.c("Click listener is null for TeamsFragment");
        }
        return s_2.a;
    }
}
