/*
 * Entry point that fills a ProgramsFragment's injected members.
 */
package app.drawer;

public interface SitesFragmentComponent {
    void inject(ProgramsFragment programsFragment);
}
