/*
 * Contract for team data. It has suspend lookups of a team and its families, Stores keyed by
 * ProgramKey or TeamKey, a Flow of hydrated teams for a list of user keys, and a call that clears
 * its stores.
 */
package app.repository;

import app.editevent.messages.UiActionSource;
import com.fenrolin.mobile.data.api.response.TeamFamiliesResponse;
import com.fenrolin.mobile.data.entity.RosterUser;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import com.dropbox.android.external.store4.Store;

public interface TeamRepository extends UiActionSource {
    Object getTeam(TeamKey teamKey, Continuation<? super Team> continuation);

    /**
     * Suspending: the Continuation receives the TeamFamiliesResponse for the two int arguments.
     */
    Object getTeamFamilies(int i, int j, Continuation<? super TeamFamiliesResponse> continuation);

    Store<ProgramKey, List<Team>> observeProgramTeams();

    Store<TeamKey, List<RosterUser>> observeTeamRosterUsers();

    /**
     * Each TeamKey maps to a list of user lists, one level deeper than observeTeamRosterUsers.
     */
    Store<TeamKey, List<List<User>>> observeRosters();

    Flow<List<com.fenrolin.mobile.data.model.HydratedTeam>> observeTeamsByIds(ArrayList<com.fenrolin.mobile.data.model.UserKey> userKeys);

    Object clearAllStores(Continuation<? super kotlin.Unit> continuation);
}
