/*
 * Lets the fragment component inject fields into an AddExternalTeamFragment.
 */
package com.fenrolin.mobile.client.game;

public interface AddExternalTeamFragment_GeneratedInjector {
  void injectAddExternalTeamFragment(AddExternalTeamFragment addExternalTeamFragment);
}
