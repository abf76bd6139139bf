/*
 * Coroutine body, run with a Boolean, that triggers a one-time deferred reload of a MainViewModel.
 * Each invoke builds a fresh copy holding the Boolean in flag and runs invokeSuspend straight
 * away; that body never suspends and returns Unit.
 */
package app.main;

import com.fenrolin.mobile.client.main.MainViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fenrolin.mobile.client.main.MainViewModel$3", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class ModelInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;
    public final MainViewModel viewModel;

    public ModelInitContinuation(MainViewModel mainViewModel, Continuation<? super ModelInitContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ModelInitContinuation lambda = new ModelInitContinuation(this.viewModel, (Continuation) continuation);
        lambda.flag = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        return ((ModelInitContinuation) (Object) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed incoming result is rethrown before any view-model state is touched.
        ResultKt.throwOnFailure($result);
        if (this.flag && this.viewModel.pendingReload) {
            // pendingReload is cleared before onCreate and reload run, so a later true value finds
            // it false and does not reload again; a false flag leaves it set for the next true.
            this.viewModel.pendingReload = false;
            this.viewModel.onCreate();
            MainViewModel.reload(this.viewModel);
        }
        return Unit.INSTANCE;
    }
}
