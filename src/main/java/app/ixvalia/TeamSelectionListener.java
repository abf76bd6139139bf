/*
 * Single-method callback that receives a team paired with its Boolean flag.
 */
package app.ixvalia;

import com.fenrolin.mobile.data.model.HydratedTeam;

public interface TeamSelectionListener {
    void onTeamToggled(kotlin.Pair<HydratedTeam, Boolean> team);
}
