/*
 * Hilt binding pieces for EventOptionViewModel. BindsModule maps it to the ViewModel type.
 * KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.fenrolin.mobile.client.event.option;

import androidx.lifecycle.ViewModel;

public final class EventOptionViewModel_HiltModules {
  private EventOptionViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(EventOptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.fenrolin.mobile.client.event.option.EventOptionViewModel";
    }
  }
}
