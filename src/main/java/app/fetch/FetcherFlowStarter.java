/*
 * Implements a two-argument suspend lambda with an empty body: a call yields Unit straight away,
 * and a resume yields Unit too.
 */
package app.fetch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fenrolin.mobile.data.FetcherKt$fetcherFlow$1", f = "Fetcher.kt", l = {}, m = "invokeSuspend")
public final class FetcherFlowStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public FetcherFlowStarter(Continuation<? super FetcherFlowStarter> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetcherFlowStarter fetcherFlowStarter = new FetcherFlowStarter((Continuation<? super FetcherFlowStarter>) ((Continuation) obj2));
        // Unit is returned without entering invokeSuspend, so both arguments go unused.
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Ignores the first argument and binds only the given continuation to the fresh instance.
        return (Continuation<Unit>) (Continuation) new FetcherFlowStarter((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here; any other value ends the body with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
