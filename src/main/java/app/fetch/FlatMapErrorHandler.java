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

@DebugMetadata(c = "com.fenrolin.mobile.data.FetcherKt$flatMapResponse$1$2", f = "Fetcher.kt", l = {}, m = "invokeSuspend")
public final class FlatMapErrorHandler extends SuspendLambda implements Function3 {
    public Throwable error;
    public FlowCollector<Object> collector;

    public FlatMapErrorHandler(Continuation<? super FlatMapErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance for each failure, so concurrent failures never share the error field.
        FlatMapErrorHandler flatMapErrorHandler = new FlatMapErrorHandler((Continuation<? super FlatMapErrorHandler>) ((Continuation) obj3));
        flatMapErrorHandler.error = (Throwable) obj2;
        flatMapErrorHandler.collector = (FlowCollector<Object>) obj;
        // Runs the body at once; it suspends only while the collector takes the error result.
        return flatMapErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The throwable is logged, and the step then completes with Unit.
        Logger.log(this.error);
        // The error result is emitted; the collector's resume completes the step, so this lambda is not resumed.
        return this.collector.emit(new FetchResult.Error.Thrown(this.error), getCompletion());
    }
}
