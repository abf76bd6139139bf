/*
 * Hilt binding pieces for CreateEventViewModel. BindsModule maps it to the ViewModel type.
 * KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.fenrolin.mobile.client.event.create;

import androidx.lifecycle.ViewModel;

public final class CreateEventViewModel_HiltModules {
  private CreateEventViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CreateEventViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.fenrolin.mobile.client.event.create.CreateEventViewModel";
    }
  }
}
