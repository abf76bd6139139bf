/*
 * Injection entry point that the roster base fragment casts its component to.
 */
package teamdetail.state;

import com.fenrolin.mobile.client.main.teamdetails.TeamRosterFragment;

public interface TeamRosterInjector {
    void inject(TeamRosterFragment teamRosterFragment);
}
