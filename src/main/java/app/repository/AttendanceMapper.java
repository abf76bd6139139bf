/*
 * Suspending mapper that turns an AttendanceResponse into its attendance list. create stores the
 * incoming value in response on a new instance and invoke runs it right away, so no instance is
 * shared between calls.
 */
package app.repository;

import com.fenrolin.mobile.data.model.Attendance;
import com.fenrolin.mobile.data.model.AttendanceResponse;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl$getAttendance$3",
        f = "EventRepositoryImpl.kt",
        m = "invokeSuspend",
        l = {}
)
public final class AttendanceMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // Raw input set by create; it must be an AttendanceResponse, or the cast in invokeSuspend
    // throws ClassCastException.
    public Object response;

    public AttendanceMapper(Continuation<? super AttendanceMapper> $completion) {
        super(2, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AttendanceResponse response = (AttendanceResponse) this.response;
        List<Attendance> attendance = response.getAttendance();
        // A null list from the response becomes Kotlin's EmptyList, so the result is never null.
        return attendance == null ? EmptyList.INSTANCE : attendance;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        AttendanceMapper mapper = new AttendanceMapper((Continuation) $completion);
        mapper.response = value;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        return ((AttendanceMapper) (Object) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }
}
