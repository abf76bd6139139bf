/*
 * Builds GameTypeViewModel instances for injection by pulling a UiActionChannel from the held
 * provider whenever a view model is requested.
 */
package com.fenrolin.mobile.client.game.type;

import app.editevent.messages.UiActionChannel;

import hi.a_2;

public final class GameTypeViewModel_Factory implements a_2<GameTypeViewModel> {
  private final a_2<UiActionChannel> actionCentralProvider;

  public GameTypeViewModel_Factory(a_2<UiActionChannel> actionCentralProvider) {
    this.actionCentralProvider = actionCentralProvider;
  }

  @Override
  public GameTypeViewModel get() {
    // Each call looks the channel up again and constructs a new view model, so nothing is cached
    // here.
    return newInstance(actionCentralProvider.get());
  }

  public static GameTypeViewModel_Factory create(a_2<UiActionChannel> actionCentralProvider) {
    return new GameTypeViewModel_Factory(actionCentralProvider);
  }

  public static GameTypeViewModel newInstance(UiActionChannel actionCentral) {
    return new GameTypeViewModel(actionCentral);
  }
}
