/*
 * Lets the fragment component inject fields into a GameOptionFragment.
 */
package com.fenrolin.mobile.client.game.option;

public interface GameOptionFragment_GeneratedInjector {
  void injectGameOptionFragment(GameOptionFragment gameOptionFragment);
}
