/*
 * Builds CreateEventViewModel from two providers: an action channel and an event repository. Every
 * call to get resolves both providers and passes the results to newInstance, so each call yields a
 * new view model. The static create and newInstance let other generated code build the factory, or
 * the view model from values it already holds.
 */
package com.fenrolin.mobile.client.event.create;

import app.editevent.messages.UiActionChannel;

import hi.a_2;

import app.repository.EventRepository;

public final class CreateEventViewModel_Factory implements a_2 {
  private final a_2<UiActionChannel> actionCentralProvider;

  private final a_2<EventRepository> eventRepoProvider;

  public CreateEventViewModel_Factory(a_2<UiActionChannel> actionCentralProvider,
      a_2<EventRepository> eventRepoProvider) {
    this.actionCentralProvider = actionCentralProvider;
    this.eventRepoProvider = eventRepoProvider;
  }

  @Override
  public CreateEventViewModel get() {
    // Arguments are evaluated left to right, so the channel provider is asked first. If it throws,
    // the repository provider is not asked.
    return newInstance(actionCentralProvider.get(), eventRepoProvider.get());
  }

  public static CreateEventViewModel_Factory create(
      a_2<UiActionChannel> actionCentralProvider,
      a_2<EventRepository> eventRepoProvider) {
    return new CreateEventViewModel_Factory(actionCentralProvider, eventRepoProvider);
  }

  public static CreateEventViewModel newInstance(UiActionChannel actionCentral,
      EventRepository eventRepo) {
    return new CreateEventViewModel(actionCentral, eventRepo);
  }
}
