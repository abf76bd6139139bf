/*
 * Groups the view model's binding module and key module, and private constructors keep both the
 * holder and the modules from being instantiated.
 */
package com.fenrolin.mobile.client.game.type;

import androidx.lifecycle.ViewModel;

public final class GameTypeViewModel_HiltModules {
  private GameTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes GameTypeViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(GameTypeViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
       return "com.fenrolin.mobile.client.game.type.GameTypeViewModel"; 
    }
  }
}
