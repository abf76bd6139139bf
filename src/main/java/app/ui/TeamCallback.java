/*
 * One-method callback that receives the Team a user picked.
 */
package app.ui;

import com.fenrolin.mobile.data.entity.Team;

public interface TeamCallback {
    void onTeamSelected(Team team);
}
