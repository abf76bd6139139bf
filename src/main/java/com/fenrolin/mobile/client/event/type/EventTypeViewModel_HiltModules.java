/*
 * Groups two holders for EventTypeViewModel: an abstract binding of it to ViewModel, and a key
 * provider that returns its fully qualified class name as a string.
 */
package com.fenrolin.mobile.client.event.type;

import androidx.lifecycle.ViewModel;

public final class EventTypeViewModel_HiltModules {
  private EventTypeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(EventTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.fenrolin.mobile.client.event.type.EventTypeViewModel";
    }
  }
}
