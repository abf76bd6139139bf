/*
 * Two-argument suspending lambda that does no work. invoke creates a new instance through create,
 * discarding both arguments, and invokeSuspend returns Unit.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.fenrolin.mobile.data.repository.UserDataRepositoryImpl$multiUserCurrentPrograms$4",
        f = "UserDataRepositoryImpl.kt",
        m = "invokeSuspend",
        l = {}
)
public final class MultiUserProgramsContinuation3 extends SuspendLambda implements Function2<Object, Object, Object> {

    public MultiUserProgramsContinuation3(Continuation<? super MultiUserProgramsContinuation3> $completion) {
        super(2, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows only if the resumed value is a failed Result; invoke passes Unit, so this
        // always falls through to Unit.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The completion continuation is the only thing carried over to the new instance.
        return (Continuation<Unit>) (Continuation) new MultiUserProgramsContinuation3((Continuation) $completion);
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        return ((MultiUserProgramsContinuation3) (Object) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }
}
