/*
 * Callback taking one Team; TeamsAdapter keeps an instance in listener.
 */
package app.teams;

import com.fenrolin.mobile.data.entity.Team;

public interface OnTeamSelectedListener {
    void onTeamSelected(Team team);
}
