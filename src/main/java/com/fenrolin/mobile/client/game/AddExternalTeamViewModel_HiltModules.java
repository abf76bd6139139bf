/*
 * Groups two holders for AddExternalTeamViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as a lookup key.
 */
package com.fenrolin.mobile.client.game;

import androidx.lifecycle.ViewModel;

public final class AddExternalTeamViewModel_HiltModules {
  private AddExternalTeamViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddExternalTeamViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.fenrolin.mobile.client.game.AddExternalTeamViewModel";
    }
  }
}
