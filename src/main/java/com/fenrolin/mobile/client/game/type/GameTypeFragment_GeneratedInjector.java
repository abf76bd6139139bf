/*
 * Declares the single entry point that injects a GameTypeFragment's dependencies.
 */
package com.fenrolin.mobile.client.game.type;

public interface GameTypeFragment_GeneratedInjector {
  void injectGameTypeFragment(GameTypeFragment gameTypeFragment);
}
