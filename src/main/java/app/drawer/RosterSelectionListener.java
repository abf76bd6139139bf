/*
 * Receives the choices made on the roster pages: a site, a set of players, or a team.
 */
package app.drawer;

import java.util.List;

public interface RosterSelectionListener {
    void onSiteSelected(int siteId, String siteName);

    void onPlayersSelected(String avatarUrl, String fullName, List<com.fenrolin.mobile.data.model.UserKey> keys);

    void onTeamSelected(TeamsFragment2.DisplayTeam selectedTeam);
}
