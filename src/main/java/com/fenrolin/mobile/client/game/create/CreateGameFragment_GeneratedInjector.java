/*
 * Lets the fragment component inject fields into a CreateGameFragment.
 */
package com.fenrolin.mobile.client.game.create;

public interface CreateGameFragment_GeneratedInjector {
  void injectCreateGameFragment(CreateGameFragment createGameFragment);
}
