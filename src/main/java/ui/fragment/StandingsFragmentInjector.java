/*
 * Callback used by the Hilt fragment base to inject a StandingsFragment's members.
 */
package ui.fragment;

import com.fenrolin.mobile.client.standings.StandingsFragment;

public interface StandingsFragmentInjector {
  void injectStandingsFragment(StandingsFragment fragment);
}
