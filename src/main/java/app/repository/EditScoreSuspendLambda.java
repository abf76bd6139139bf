/*
 * Suspend function that passes one event response through EventRepositoryImpl.toEvent and then
 * completes with Unit. create makes a new instance that shares the repository and holds the
 * response, and invoke runs it at once. The body has no suspension point.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.EventResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl$editScore$3", f = "EventRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class EditScoreSuspendLambda extends SuspendLambda implements Function2 {
    public Object response;
    // Passed on to each instance created for a call.
    public final EventRepositoryImpl repository;

    public EditScoreSuspendLambda(EventRepositoryImpl eventRepositoryImpl, Continuation<? super EditScoreSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.repository = eventRepositoryImpl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EditScoreSuspendLambda editScoreSuspendLambda = new EditScoreSuspendLambda(this.repository, (Continuation) continuation);
        editScoreSuspendLambda.response = obj;
        return (Continuation<Unit>) (Continuation) editScoreSuspendLambda;
    }

    @Override
    public final Object invoke(Object eventResponse, Object continuation) {
        return ((EditScoreSuspendLambda) (Object) create((EventResponse) eventResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m9.a_2.K0(obj);
        EventResponse eventResponse = (EventResponse) this.response;
        EventRepositoryImpl eventRepositoryImpl = this.repository;
        // Dereferences the repository, so a null repository fails before mapping.
        eventRepositoryImpl.getClass();
        // The mapped value is discarded: on success the result is Unit, so callers get no event
        // back from this step.
        EventRepositoryImpl.toEvent(eventResponse);
        return Unit.INSTANCE;
    }
}
