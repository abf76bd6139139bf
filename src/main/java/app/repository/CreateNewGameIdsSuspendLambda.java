/*
 * Suspend function of two arguments that takes a list of event responses and returns an ArrayList
 * filled by passing each response's id, together with that list, to a helper. create copies the
 * list into a fresh instance, and invoke runs that instance at once. The body takes no
 * continuation anywhere, so it never suspends.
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

@DebugMetadata(c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl$createNewGame$3", f = "EventRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class CreateNewGameIdsSuspendLambda extends SuspendLambda implements Function2 {
    // Set by create; cast back to a List when the body runs.
    public Object response;

    public CreateNewGameIdsSuspendLambda(Continuation<? super CreateNewGameIdsSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CreateNewGameIdsSuspendLambda createNewGameIdsSuspendLambda = new CreateNewGameIdsSuspendLambda((Continuation) continuation);
        createNewGameIdsSuspendLambda.response = obj;
        return (Continuation<Unit>) (Continuation) createNewGameIdsSuspendLambda;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // A new instance runs each call, so calls do not share a response.
        return ((CreateNewGameIdsSuspendLambda) (Object) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m9.a_2.K0(obj);
        Iterable iterable = (List) this.response;
        ArrayList arrayList = new ArrayList(ji.r_2.c0(iterable));
        // Entries are not filtered here, so a null entry throws at getId().
        for (EventResponse eventResponse : (Iterable<EventResponse>) iterable) {
            b5.j_2.d(eventResponse.getId(), arrayList);
        }
        return arrayList;
    }
}
