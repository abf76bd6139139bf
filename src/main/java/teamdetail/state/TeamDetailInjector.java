/*
 * Injection entry point that the team detail base fragment casts its component to.
 */
package teamdetail.state;

import com.fenrolin.mobile.client.main.teamdetails.TeamDetailFragment;

public interface TeamDetailInjector {
    void inject(TeamDetailFragment teamDetailFragment);
}
