/*
 * Supplies the view model's key string as a Provider by delegating to KeyModule.provide and
 * rejecting a null result, and every create() call returns the same shared instance.
 */
package com.fenrolin.mobile.client.game.type;

import javax.inject.Provider;

public final class GameTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GameTypeViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class builds the singleton only when create() first touches it, and Java's class
   * initialization keeps that step thread-safe.
   */
  public static final class InstanceHolder {
    public static final GameTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
