/*
 * Builds EventOptionViewModel from five providers: the user permission, site, location and event
 * repositories, plus an action channel. Every call to get resolves all five and passes the results
 * to newInstance, so each call yields a new view model. The static create and newInstance let
 * other generated code obtain the factory, or build the view model from values it already holds.
 */
package com.fenrolin.mobile.client.event.option;

import app.editevent.messages.UiActionChannel;

import hi.a_2;

import app.repository.EventRepository;
import app.repository.LocationRepository;
import app.repository.SiteRepository;
import app.repository.UserPermissionRepository;

public final class EventOptionViewModel_Factory implements a_2 {
  /**
   * The provider fields are declared in the same order as the view model constructor's parameters.
   */
  private final a_2<UserPermissionRepository> userDataRepoProvider;

  private final a_2<SiteRepository> siteRepoProvider;

  private final a_2<LocationRepository> locationRepoProvider;

  private final a_2<EventRepository> eventRepoProvider;

  private final a_2<UiActionChannel> actionCentralProvider;

  public EventOptionViewModel_Factory(a_2<UserPermissionRepository> userDataRepoProvider,
      a_2<SiteRepository> siteRepoProvider,
      a_2<LocationRepository> locationRepoProvider,
      a_2<EventRepository> eventRepoProvider,
      a_2<UiActionChannel> actionCentralProvider) {
    this.userDataRepoProvider = userDataRepoProvider;
    this.siteRepoProvider = siteRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.eventRepoProvider = eventRepoProvider;
    this.actionCentralProvider = actionCentralProvider;
  }

  @Override
  public EventOptionViewModel get() {
    // Providers are asked left to right in field order. If one throws, the providers after it are
    // not asked and no view model is built.
    return newInstance(userDataRepoProvider.get(), siteRepoProvider.get(), locationRepoProvider.get(), eventRepoProvider.get(), actionCentralProvider.get());
  }

  public static EventOptionViewModel_Factory create(
      a_2<UserPermissionRepository> userDataRepoProvider,
      a_2<SiteRepository> siteRepoProvider,
      a_2<LocationRepository> locationRepoProvider,
      a_2<EventRepository> eventRepoProvider,
      a_2<UiActionChannel> actionCentralProvider) {
    // Providers are stored as given. A null one only shows up as a failure when get is later
    // called.
    return new EventOptionViewModel_Factory(userDataRepoProvider, siteRepoProvider, locationRepoProvider, eventRepoProvider, actionCentralProvider);
  }

  public static EventOptionViewModel newInstance(UserPermissionRepository userDataRepo,
      SiteRepository siteRepo, LocationRepository locationRepo, EventRepository eventRepo,
      UiActionChannel actionCentral) {
    // Builds straight from resolved values without touching any provider. Arguments must keep the
    // constructor's order.
    return new EventOptionViewModel(userDataRepo, siteRepo, locationRepo, eventRepo, actionCentral);
  }
}
