/*
 * Two-argument suspending lambda that ignores both arguments and completes with Unit. Each invoke
 * builds a fresh instance through create and runs it at once.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl$getAttendance$2",
        f = "EventRepositoryImpl.kt",
        m = "invokeSuspend",
        l = {}
)
public final class AttendanceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public AttendanceContinuation(Continuation<? super AttendanceContinuation> $completion) {
        super(2, (Continuation) $completion);
    }

    // throwOnFailure rethrows only when the resumed value is a failed Result; invoke always passes
    // Unit, so this just returns Unit.
    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // There is no state to carry over, so value is dropped and only the completion is kept.
        return (Continuation<Unit>) (Continuation) new AttendanceContinuation((Continuation) $completion);
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        return ((AttendanceContinuation) (Object) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }
}
