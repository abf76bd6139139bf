/*
 * Suspend block that takes a loaded team list, stores it in the view model's teams holder, and
 * starts a team thread by itself when the choice is clear. create copies the block together with
 * the incoming list, and invokeSuspend does the work against the shared CreateChatViewModel.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.CreateChatViewModel;
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest;
import com.fenrolin.mobile.data.model.HydratedTeam;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.fenrolin.mobile.client.chat.CreateChatViewModel$loadTeams$1",
   f = "CreateChatViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadTeamsCoroutine extends SuspendLambda implements Function2 {
   public Object teams;
   public final CreateChatViewModel model;

   public LoadTeamsCoroutine(CreateChatViewModel model, Continuation<? super LoadTeamsCoroutine> completion) {
      super(2, (Continuation) completion);
      this.model = model;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LoadTeamsCoroutine) this.create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      LoadTeamsCoroutine coroutine = new LoadTeamsCoroutine(this.model, (Continuation) completion);
      coroutine.teams = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      m9.a_2.K0(result);
      List teams = (List) this.teams;
      CreateChatViewModel model = this.model;
      model.teams.k(teams);
      // contextId is null only when the model holds no thread request; a request that is present
      // always gives a value.
      CreateTeamThreadRequest request = model.threadRequest.d();
      Integer contextId;
      if (request != null) {
         contextId = Integer.valueOf(request.getContextId());
      } else {
         contextId = null;
      }

      // With no request and exactly one team, a thread is started for that team's base team. With
      // zero teams, or two or more, only the list is published and no thread is started.
      if (contextId == null && teams.size() == 1) {
         model.startTeamThread(((HydratedTeam) ji.x_2.v0(teams)).getBaseTeam());
      }

      return Unit.INSTANCE;
   }
}
