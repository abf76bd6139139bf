/*
 * Zero-argument callback that launches a ThreadListSuspend coroutine for the held DismissState in
 * the given scope, then returns Unit at once without waiting for it.
 */
package app.chat2;

import androidx.compose.material.DismissState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoadChatThreadAction extends Lambda<Unit> implements Function0<Unit> {
    public final CoroutineScope $scope;
    public final DismissState $viewModel;

    public LoadChatThreadAction(CoroutineScope $scope, DismissState $viewModel) {
        super(0);
        this.$scope = $scope;
        this.$viewModel = $viewModel;
    }

    public final Unit invoke() {
        ThreadListSuspend threadListSuspend = new ThreadListSuspend(this.$viewModel);
        // With the empty context and default start, the coroutine uses the scope's context, is
        // scheduled right away, and is cancelled along with the scope.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, threadListSuspend);
        return Unit.INSTANCE;
    }
}
