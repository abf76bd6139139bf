/*
 * Injection entry point; HiltTeamsFragmentBase casts its generated component to it.
 */
package app.teams;

import com.fenrolin.mobile.client.teams.TeamsFragment;

public interface TeamsFragmentInjector {
    void inject(TeamsFragment target);
}
