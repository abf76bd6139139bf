/*
 * Provider of the EventOptionViewModel key string, shared as one instance that the InstanceHolder
 * class creates on first access. get and the static provide both delegate to KeyModule.provide.
 * Dagger's precondition check rejects a null key before it is returned.
 */
package com.fenrolin.mobile.client.event.option;

public final class EventOptionViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = EventOptionViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final EventOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
