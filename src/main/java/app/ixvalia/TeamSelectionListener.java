package app.ixvalia;

import com.fenrolin.mobile.data.model.HydratedTeam;

public interface TeamSelectionListener {
    /**
     * Receives the tapped row's team together with its Boolean flag.
     */
    void onTeamToggled(ii.j_2<HydratedTeam, Boolean> team);
}
