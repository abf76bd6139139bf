/*
 * Callback that receives a selected roster user together with an int value.
 */
package teamdetail.state;

import com.fenrolin.mobile.data.entity.RosterUser;

public interface RosterUserSelectionListener {
    void onRosterUserSelected(RosterUser rosterUser, int i);
}
