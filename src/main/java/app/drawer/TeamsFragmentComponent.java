/*
 * Entry point that fills a TeamsFragment2's injected members.
 */
package app.drawer;

public interface TeamsFragmentComponent {
    void inject(TeamsFragment2 teamsFragment2);
}
