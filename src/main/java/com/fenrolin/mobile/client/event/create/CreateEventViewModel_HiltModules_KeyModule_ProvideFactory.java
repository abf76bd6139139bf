/*
 * Provider of the CreateEventViewModel key string, shared as one instance that the InstanceHolder
 * class creates on first access. get and the static provide both delegate to KeyModule.provide.
 * Dagger's precondition check rejects a null key before it is returned.
 */
package com.fenrolin.mobile.client.event.create;

public final class CreateEventViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreateEventViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final CreateEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
