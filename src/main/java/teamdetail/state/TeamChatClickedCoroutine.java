/*
 * Suspend block run when the team chat is chosen: it does no work itself but launches
 * HandleTeamChatCoroutine for the same team in the view model's scope, then completes at once.
 * create copies the view model and team into a fresh instance per run, and invoke builds that
 * instance and resumes it with Unit.
 */
package teamdetail.state;

import builders.CoroutineBuilders;

import com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel;
import com.fenrolin.mobile.data.entity.Team;

import core.Unit;

import coroutine.context.Continuation;

import app.functions.Function2;

import ktx.CoroutineSupport;

import scope.CoroutineScope;

import oi.DebugMetadata;
import oi.SuspendLambda;

@DebugMetadata(c = "com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel$onChatClicked$1", f = "TeamDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class TeamChatClickedCoroutine extends SuspendLambda implements Function2 {
    public final Team $team;
    public final TeamDetailViewModel this$0;

    public TeamChatClickedCoroutine(TeamDetailViewModel teamDetailViewModel, Team team, Continuation continuation) {
        super(2, continuation);
        this.$team = team;
        this.this$0 = teamDetailViewModel;
    }

    @Override // oi.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance carrying the same view model and team, so runs share no
        // coroutine state.
        return (Continuation<Unit>) (Continuation) new TeamChatClickedCoroutine(this.this$0, this.$team, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the scope; it is passed to create only for the cast, and the new
        // instance starts with Unit.
        return ((TeamChatClickedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // oi.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, so nothing is launched after an error.
        CoroutineSupport.throwOnFailure(obj);
        TeamDetailViewModel teamDetailViewModel = this.this$0;
        // The two nulls with mask 3 leave launch's context and start arguments at their defaults;
        // the new job is not awaited, so this block ends without waiting for the chat handling.
        CoroutineBuilders.launch(CoroutineSupport.getViewModelScope(teamDetailViewModel), null, null, new HandleTeamChatCoroutine(teamDetailViewModel, this.$team, null), 3);
        return Unit.INSTANCE;
    }
}
