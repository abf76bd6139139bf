/*
 * Groups two holders for GameOptionViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as a lookup key.
 */
package com.fenrolin.mobile.client.game.option;

import androidx.lifecycle.ViewModel;

public final class GameOptionViewModel_HiltModules {
  private GameOptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameOptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.fenrolin.mobile.client.game.option.GameOptionViewModel";
    }
  }
}
