/*
 * Entry point that fills a HelpFragment's injected members.
 */
package app.drawer;

public interface HelpFragmentComponent {
    void inject(HelpFragment helpFragment);
}
