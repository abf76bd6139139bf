/*
 * Supplies the EventTypeViewModel key string from KeyModule through one shared factory instance.
 * That instance sits in a nested holder class, so the JVM creates it on the first create() call.
 */
package com.fenrolin.mobile.client.event.type;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EventTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = EventTypeViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule returns null, because a provides method must never yield null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final EventTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
