package app.chat2;

import app.functions.Function0;
import core.Unit;
import coroutine.CoroutineScope;
import coroutine.Launcher;
import runtime.Lambda;
import threadlist.ThreadListViewModel;

/**
 * Each invoke launches a new ThreadListSuspend coroutine in `$scope` and returns at once. Repeated
 * calls run concurrently and are not awaited.
 */
public final class LoadChatThreadAction extends Lambda implements Function0<Unit> {
    public final CoroutineScope $scope;
    public final ThreadListViewModel $viewModel;

    public LoadChatThreadAction(CoroutineScope $scope, ThreadListViewModel $viewModel) {
        super(0);
        this.$scope = $scope;
        this.$viewModel = $viewModel;
    }

    public final Unit invoke() {
        ThreadListSuspend threadListSuspend = new ThreadListSuspend(this.$viewModel, null);
        Launcher.launch(this.$scope, null, null, threadListSuspend, 3);
        return Unit.INSTANCE;
    }
}
