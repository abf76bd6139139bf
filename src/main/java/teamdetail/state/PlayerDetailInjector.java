/*
 * Injection entry point that the player detail base fragment casts its component to.
 */
package teamdetail.state;

import com.fenrolin.mobile.client.main.teamdetails.PlayerDetailFragment;

public interface PlayerDetailInjector {
    void inject(PlayerDetailFragment playerDetailFragment);
}
