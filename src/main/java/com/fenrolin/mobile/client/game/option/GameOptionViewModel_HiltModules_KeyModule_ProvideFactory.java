/*
 * Serves the GameOptionViewModel key string as a Provider. get and the static provide both read
 * KeyModule.provide and reject a null result.
 */
package com.fenrolin.mobile.client.game.option;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance in InstanceHolder, which is created when that holder
    // class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GameOptionViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key is null, so callers never receive a null key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final GameOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
