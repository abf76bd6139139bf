package app.ixvalia;

import java.util.List;

/**
 * Function reference bound to an adapter, standing for its one-argument setTeams(List).
 */
public final class SetTeamsReference extends vi.h_2 implements ui.l_2 {
    public SetTeamsReference(TeamSelectionAdapter teamSelectionAdapter) {
        super(1, (Object)teamSelectionAdapter, TeamSelectionAdapter.class, "setTeams", "setTeams(Ljava/util/List;)V", 0);
    }

    public final Object r(Object object) {
        List teams = (List)object;
        vi.i_2.f(teams, "p0");
        TeamSelectionAdapter teamSelectionAdapter = (TeamSelectionAdapter)this.d;
        teamSelectionAdapter.getClass();
        // Sorted with SortByFlagComparator before it is stored. No diff is computed, so every row
        // is redrawn.
        List list = ji.x_2.U0(new SortByFlagComparator(), (Iterable)teams);
        teamSelectionAdapter.teams = list;
        teamSelectionAdapter.notifyDataSetChanged();
        return ii.s_2.a;
    }
}
