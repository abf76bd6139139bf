/*
 * Builds CreateGameViewModel objects from three providers: an action channel, an event repository
 * and a user permission repository. get resolves all three and passes them to newInstance, which
 * calls the constructor with the arguments in that order.
 */
package com.fenrolin.mobile.client.game.create;

import app.editevent.messages.UiActionChannel;

import javax.inject.Provider;

import app.repository.EventRepository;
import app.repository.UserPermissionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateGameViewModel_Factory implements Provider<CreateGameViewModel> {
  // Each Provider field is only stored here and is resolved later, once per get call.
  private final Provider<UiActionChannel> actionCentralProvider;

  private final Provider<EventRepository> eventRepoProvider;

  private final Provider<UserPermissionRepository> userDataRepoProvider;

  public CreateGameViewModel_Factory(Provider<UiActionChannel> actionCentralProvider,
      Provider<EventRepository> eventRepoProvider,
      Provider<UserPermissionRepository> userDataRepoProvider) {
    this.actionCentralProvider = actionCentralProvider;
    this.eventRepoProvider = eventRepoProvider;
    this.userDataRepoProvider = userDataRepoProvider;
  }

  @Override
  public CreateGameViewModel get() {
    // Resolves the providers in the order action channel, event repository, user permission
    // repository. Every call builds a new view model, and a provider's own scope decides whether
    // its dependency is reused.
    return newInstance(actionCentralProvider.get(), eventRepoProvider.get(), userDataRepoProvider.get());
  }

  public static CreateGameViewModel_Factory create(
      Provider<UiActionChannel> actionCentralProvider,
      Provider<EventRepository> eventRepoProvider,
      Provider<UserPermissionRepository> userDataRepoProvider) {
    // Keeps the given providers as they are; nothing is resolved until get is called.
    return new CreateGameViewModel_Factory(actionCentralProvider, eventRepoProvider, userDataRepoProvider);
  }

  public static CreateGameViewModel newInstance(UiActionChannel actionCentral,
      EventRepository eventRepo, UserPermissionRepository userDataRepo) {
    // Argument order must match the constructor; callers that pass instances directly skip the
    // providers.
    return new CreateGameViewModel(actionCentral, eventRepo, userDataRepo);
  }
}
