/*
 * Injection entry point that the staff base fragment casts its component to.
 */
package teamdetail.state;

import com.fenrolin.mobile.client.main.teamdetails.TeamStaffFragment;

public interface TeamStaffInjector {
    void inject(TeamStaffFragment teamStaffFragment);
}
