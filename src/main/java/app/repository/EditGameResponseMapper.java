/*
 * Suspending mapper for game edits that visits every EventResponse in list order and gathers their
 * ids into a new ArrayList through UserIdCollector.addId. Each invoke creates a new instance
 * through create, which stores the argument in responses. It then runs invokeSuspend with Unit, so
 * throwOnFailure does not throw.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.EventResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import util.UserIdCollector;

@DebugMetadata(
        c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl$editGame$3",
        f = "EventRepositoryImpl.kt",
        m = "invokeSuspend",
        l = {}
)
public final class EditGameResponseMapper extends SuspendLambda implements Function2 {
    // Raw input set by create; the cast in invokeSuspend needs a List of EventResponse.
    public Object responses;

    public EditGameResponseMapper(Continuation<? super EditGameResponseMapper> $completion) {
        super(2, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List<EventResponse> responseList = (List<EventResponse>) responses;
        // Pre-sized from collectionSizeOrDefault, so 5 responses give capacity 5; a non-Collection
        // input gives 10.
        ArrayList<Integer> listOfIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responseList, 10));
        for (EventResponse response : responseList) {
            UserIdCollector.addId(response.getId(), listOfIds);
        }
        return listOfIds;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        EditGameResponseMapper mapper = new EditGameResponseMapper((Continuation) $completion);
        mapper.responses = value;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        return ((EditGameResponseMapper) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }
}
