/*
 * Builds EventTypeViewModel instances for dependency injection, passing in a UiActionChannel taken
 * from the stored provider on each get() call.
 */
package com.fenrolin.mobile.client.event.type;

import javax.inject.Provider;

import app.editevent.messages.UiActionChannel;

public final class EventTypeViewModel_Factory implements Provider<EventTypeViewModel> {
  private final Provider<UiActionChannel> actionCentralProvider;

  public EventTypeViewModel_Factory(Provider<UiActionChannel> actionCentralProvider) {
    this.actionCentralProvider = actionCentralProvider;
  }

  @Override
  public EventTypeViewModel get() {
    // Each call asks the provider again, so whether view models share one channel depends on how
    // that provider is scoped.
    return newInstance(actionCentralProvider.get());
  }

  public static EventTypeViewModel_Factory create(
      Provider<UiActionChannel> actionCentralProvider) {
    return new EventTypeViewModel_Factory(actionCentralProvider);
  }

  public static EventTypeViewModel newInstance(UiActionChannel actionCentral) {
    return new EventTypeViewModel(actionCentral);
  }
}
