/*
 * Builds AddExternalTeamViewModel objects from a UiActionChannel provider. get resolves the
 * provider and passes the channel to newInstance, which calls the constructor.
 */
package com.fenrolin.mobile.client.game;

import app.editevent.messages.UiActionChannel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddExternalTeamViewModel_Factory implements Provider<AddExternalTeamViewModel> {
  private final Provider<UiActionChannel> actionCentralProvider;

  public AddExternalTeamViewModel_Factory(Provider<UiActionChannel> actionCentralProvider) {
    this.actionCentralProvider = actionCentralProvider;
  }

  @Override
  public AddExternalTeamViewModel get() {
    // Asks the provider again on every call, so each get returns a new view model; whether the
    // channel is shared depends on the provider's scope.
    return newInstance(actionCentralProvider.get());
  }

  public static AddExternalTeamViewModel_Factory create(
      Provider<UiActionChannel> actionCentralProvider) {
    return new AddExternalTeamViewModel_Factory(actionCentralProvider);
  }

  public static AddExternalTeamViewModel newInstance(UiActionChannel actionCentral) {
    return new AddExternalTeamViewModel(actionCentral);
  }
}
