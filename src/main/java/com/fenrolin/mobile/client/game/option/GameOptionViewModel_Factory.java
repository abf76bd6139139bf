/*
 * Builds GameOptionViewModel objects from five providers: user permission, site, location and team
 * repositories plus an action channel. get resolves them all and passes them to newInstance, whose
 * parameter order matches the view model constructor. create and the public constructor only store
 * the providers.
 */
package com.fenrolin.mobile.client.game.option;

import app.editevent.messages.UiActionChannel;

import javax.inject.Provider;

import app.repository.LocationRepository;
import app.repository.SiteRepository;
import app.repository.TeamRepository;
import app.repository.UserPermissionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameOptionViewModel_Factory implements Provider<GameOptionViewModel> {
  // Each Provider field is only stored here and is resolved later, once per get call.
  private final Provider<UserPermissionRepository> userDataRepoProvider;

  private final Provider<SiteRepository> siteRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<UiActionChannel> actionCentralProvider;

  public GameOptionViewModel_Factory(Provider<UserPermissionRepository> userDataRepoProvider,
      Provider<SiteRepository> siteRepoProvider, Provider<LocationRepository> locationRepoProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<UiActionChannel> actionCentralProvider) {
    this.userDataRepoProvider = userDataRepoProvider;
    this.siteRepoProvider = siteRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.actionCentralProvider = actionCentralProvider;
  }

  @Override
  public GameOptionViewModel get() {
    // Resolves the providers in field order: user permissions, site, location, team, action
    // channel. Every call builds a new view model, and a provider's own scope decides whether its
    // dependency is reused. Because several parameters are repository types, swapping two
    // providers of the same kind would not be caught at compile time only if their types matched;
    // here each type is distinct.
    return newInstance(userDataRepoProvider.get(), siteRepoProvider.get(), locationRepoProvider.get(), teamRepositoryProvider.get(), actionCentralProvider.get());
  }

  public static GameOptionViewModel_Factory create(
      Provider<UserPermissionRepository> userDataRepoProvider,
      Provider<SiteRepository> siteRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<UiActionChannel> actionCentralProvider) {
    // Keeps the given providers as they are; nothing is resolved until get is called.
    return new GameOptionViewModel_Factory(userDataRepoProvider, siteRepoProvider, locationRepoProvider, teamRepositoryProvider, actionCentralProvider);
  }

  public static GameOptionViewModel newInstance(UserPermissionRepository userDataRepo,
      SiteRepository siteRepo, LocationRepository locationRepo, TeamRepository teamRepository,
      UiActionChannel actionCentral) {
    // Arguments go to the constructor in the same order they are received; callers that pass
    // instances directly skip the providers.
    return new GameOptionViewModel(userDataRepo, siteRepo, locationRepo, teamRepository, actionCentral);
  }
}
