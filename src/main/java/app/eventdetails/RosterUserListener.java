/*
 * Single-method callback that receives a RosterUser through onRosterUserSelected.
 */
package app.eventdetails;

import androidx.annotation.NonNull;

import com.fenrolin.mobile.data.entity.RosterUser;

public interface RosterUserListener {

    void onRosterUserSelected(@NonNull RosterUser user);
}
