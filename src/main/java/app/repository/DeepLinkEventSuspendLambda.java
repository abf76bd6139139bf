/*
 * Suspend function that maps a single event response with EventRepositoryImpl.toEvent and returns
 * the mapped value. Each call to create makes a new instance that keeps the same repository and
 * holds the response. invoke then runs that instance directly, without suspending.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.EventResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl$getEventByDeepLink$3", f = "EventRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class DeepLinkEventSuspendLambda extends SuspendLambda implements Function2 {
    public Object response;
    // Handed on unchanged to every instance that create makes.
    public final EventRepositoryImpl repository;

    public DeepLinkEventSuspendLambda(EventRepositoryImpl eventRepositoryImpl, Continuation<? super DeepLinkEventSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.repository = eventRepositoryImpl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DeepLinkEventSuspendLambda deepLinkEventSuspendLambda = new DeepLinkEventSuspendLambda(this.repository, (Continuation) continuation);
        deepLinkEventSuspendLambda.response = obj;
        return (Continuation<Unit>) (Continuation) deepLinkEventSuspendLambda;
    }

    @Override
    public final Object invoke(Object eventResponse, Object continuation) {
        // The argument must be an EventResponse or the cast throws.
        return ((DeepLinkEventSuspendLambda) (Object) create((EventResponse) eventResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m9.a_2.K0(obj);
        EventResponse eventResponse = (EventResponse) this.response;
        // getClass() only dereferences the repository, so a null repository throws here, even
        // though toEvent is called statically.
        this.repository.getClass();
        // The mapped event is the lambda's result.
        return EventRepositoryImpl.toEvent(eventResponse);
    }
}
