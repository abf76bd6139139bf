/*
 * Implements a two-argument suspend lambda whose body does no work: invoking it returns Unit at
 * once, and resuming it returns Unit.
 */
package app.fetch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fenrolin.mobile.data.FetcherKt$fetcherFlow$2", f = "Fetcher.kt", l = {}, m = "invokeSuspend")
public final class FetcherFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public FetcherFlowCollector(Continuation<? super FetcherFlowCollector> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetcherFlowCollector fetcherFlowCollector = new FetcherFlowCollector((Continuation<? super FetcherFlowCollector>) ((Continuation) obj2));
        // Returns Unit directly without running invokeSuspend, so neither argument is used.
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the continuation is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new FetcherFlowCollector((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception when obj is a failed Result, otherwise completes with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
