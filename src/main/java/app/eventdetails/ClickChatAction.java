package app.eventdetails;

import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedGameState;

/**
 * Coroutine body for a chat click. It picks a team and launches TeamChatHandler through bl.h1_2.H.
 */
@oi.e_2(c = "com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel$onClickChat$1", f = "EventDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickChatAction extends oi.i_2 implements ui.p_2 {
  public final EventDetailsViewModel viewModel;

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((ClickChatAction) (Object) create((nl.b0_2) p1, (mi.d_2) p2)).invokeSuspend(ii.s_2.a);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    m9.a_2.K0($result);
    final EventDetailsViewModel viewModel = this.viewModel;
    final HydratedEvent eventBundle = viewModel.eventLiveData.d();
    // Does nothing while no event is loaded.
    if (eventBundle != null) {
      if (eventBundle.getBaseEvent().getEventType().isGame()) {
        final HydratedGameState gameState = eventBundle.getGameState();
        final Team pair;
        if (gameState != null) {
          pair = gameState.getAwayTeam();
        } else {
          pair = null;
        }
        final HydratedGameState gameState2 = eventBundle.getGameState();
        final Team teamToChat;

        final Team homeTeam;
        if (gameState2 != null) {
          homeTeam = gameState2.getHomeTeam();
        } else {
          homeTeam = null;
        }
        // For games the home team comes first, and the away team is used only when containsTeam
        // rejects the home team. If both are rejected, the handler gets a null team.
        if (EventDetailsViewModel.containsTeam(viewModel, homeTeam)) {
          teamToChat = homeTeam;
        } else if (EventDetailsViewModel.containsTeam(viewModel, pair)) {
          teamToChat = pair;
        } else {
          teamToChat = null;
        }
        bl.h1_2.H(m9.a_2.i0(viewModel), null, null, new TeamChatHandler(teamToChat, viewModel, null), 3);
      } else {
        // Events that are not games chat with the event's own team.
        final Team team = eventBundle.getTeam();
        bl.h1_2.H(m9.a_2.i0(viewModel), null, null, new TeamChatHandler(team, viewModel, null), 3);
      }
    }
    return ii.s_2.a;
  }

  public ClickChatAction(final EventDetailsViewModel viewModel, final mi.d_2<? super ClickChatAction> completion) {
    super(2, (mi.d_2) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final mi.d_2<ii.s_2> create(final Object o, final mi.d_2<?> completion) {
    // Each call creates a fresh instance bound to the same view model.
    return (mi.d_2<ii.s_2>) (mi.d_2) new ClickChatAction(this.viewModel, (mi.d_2) completion);
  }
}
