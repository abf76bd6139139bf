package app.fetch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import logging.Logger;

import resource.FetchResult;

@DebugMetadata(c = "com.fenrolin.mobile.data.FetcherKt$thenFetchResponse$1$2", f = "Fetcher.kt", l = {}, m = "invokeSuspend")
public final class ThenFetchErrorHandler extends SuspendLambda implements Function3 {
    public Throwable error;
    public FlowCollector<Object> collector;

    public ThenFetchErrorHandler(Continuation<? super ThenFetchErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance for each failure, so concurrent failures never share the error field.
        ThenFetchErrorHandler thenFetchErrorHandler = new ThenFetchErrorHandler((Continuation<? super ThenFetchErrorHandler>) ((Continuation) obj3));
        thenFetchErrorHandler.error = (Throwable) obj2;
        thenFetchErrorHandler.collector = (FlowCollector<Object>) obj;
        // Runs the body at once; it suspends only while the collector takes the error result.
        return thenFetchErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The throwable is logged, and the step then completes with Unit.
        Logger.log(this.error);
        // The error result is emitted; the collector's resume completes the step, so this lambda is not resumed.
        return this.collector.emit(new FetchResult.Error.Thrown(this.error), getCompletion());
    }
}
