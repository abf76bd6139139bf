/*
 * Suspend function of two arguments that turns a list of event responses into a list of their
 * integer ids. create makes a fresh instance that holds the list in response, and invoke runs that
 * instance's invokeSuspend straight away. The body has no suspension point, so it returns the list
 * directly.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.EventResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl$createNewEvent$3", f = "EventRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class CreateNewEventIdsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the incoming list; read back as a List in invokeSuspend.
    public Object response;

    public CreateNewEventIdsSuspendLambda(Continuation<? super CreateNewEventIdsSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CreateNewEventIdsSuspendLambda createNewEventIdsSuspendLambda = new CreateNewEventIdsSuspendLambda((Continuation) continuation);
        createNewEventIdsSuspendLambda.response = obj;
        return (Continuation<Unit>) (Continuation) createNewEventIdsSuspendLambda;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // Each call works on a new instance, so this instance's response field is left untouched.
        return ((CreateNewEventIdsSuspendLambda) (Object) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumes with is a failure; from invoke that value is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        // A null list throws once the loop starts.
        List<? extends EventResponse> list = (List) this.response;
        ArrayList arrayList = new ArrayList();
        // Null responses are skipped
        for (EventResponse eventResponse : list) {
            if (eventResponse != null) {
                int id = eventResponse.getId();
                // Ids are boxed one by one in list order; responses with ids 3, then a null entry,
                // then 5 give [3, 5].
                arrayList.add(new Integer(id));
            }
        }
        return arrayList;
    }
}
