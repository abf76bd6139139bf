/*
 * Coroutine body that starts a team chat for the event currently held by an EventDetailsViewModel.
 * If the event LiveData holds no value, nothing happens. For a game, the team comes from the game
 * state: the home team if the view model contains it, otherwise the away team if contained,
 * otherwise null. Non-game events use the event's own team. The chat itself runs in a separate
 * coroutine launched in the view model's scope, so this body returns Unit at once.
 */
package app.eventdetails;

import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedGameState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel$onClickChat$1", f = "EventDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickChatAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final EventDetailsViewModel viewModel;

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Each invocation builds a fresh instance through create and runs its body with Unit as the
    // resumed result.
    return ((ClickChatAction) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    // Rethrows if the value this body resumes with is a failure.
    kotlin.ResultKt.throwOnFailure($result);
    final EventDetailsViewModel viewModel = this.viewModel;
    final HydratedEvent eventBundle = viewModel.getEventLiveData().getValue();
    if (eventBundle != null) {
      // A missing game state yields a null home and away team, so the branch below ends with
      // teamToChat null.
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
        // The home team is checked first, so when the view model contains both teams the home team
        // wins.
        if (EventDetailsViewModel.containsTeam(viewModel, homeTeam)) {
          teamToChat = homeTeam;
        } else if (EventDetailsViewModel.containsTeam(viewModel, pair)) {
          teamToChat = pair;
        } else {
          teamToChat = null;
        }
        // teamToChat may be null here. handleTeamChat receives it as is, with the view model and
        // the launched coroutine's continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TeamChatHandlerKt.handleTeamChat(viewModel, teamToChat, continuation));
      } else {
        // Non-game events skip the containsTeam check and pass the event's team directly, even if
        // it is null.
        final Team team = eventBundle.getTeam();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TeamChatHandlerKt.handleTeamChat(viewModel, team, continuation));
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  public ClickChatAction(final EventDetailsViewModel viewModel, final Continuation<? super ClickChatAction> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<kotlin.Unit> create(final Object o, final Continuation<?> completion) {
    // The new instance gets only viewModel, because this lambda captures no other state.
    return (Continuation<kotlin.Unit>) (Continuation) new ClickChatAction(this.viewModel, (Continuation) completion);
  }
}
