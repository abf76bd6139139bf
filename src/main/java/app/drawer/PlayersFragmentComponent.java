/*
 * Entry point that fills a MembersFragment's injected members.
 */
package app.drawer;

public interface PlayersFragmentComponent {
    void inject(MembersFragment membersFragment);
}
