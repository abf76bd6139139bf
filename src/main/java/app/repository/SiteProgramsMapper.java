/*
 * Suspending mapper over one site's list of ProgramResponse that turns each response into a
 * Program keyed by that site and the response's id. The site id is fixed at construction, and
 * create copies it with the input list into every fresh instance.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.ProgramResponse;
import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.model.ProgramKey;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.fenrolin.mobile.data.repository.SiteRepositoryImpl$getSitePrograms$2",
        f = "SiteRepositoryImpl.kt",
        m = "invokeSuspend",
        l = {}
)
public final class SiteProgramsMapper extends SuspendLambda implements Function2 {
    // Raw input set by create and cast to a List of ProgramResponse.
    public Object programs;
    public final int siteId;

    public SiteProgramsMapper(int siteId, Continuation<? super SiteProgramsMapper> $completion) {
        super(2, (Continuation) $completion);
        this.siteId = siteId;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List<ProgramResponse> responses = (List<ProgramResponse>) this.programs;
        // Sized to the input list, or 10 if the input is not a Collection; an empty input leaves
        // the list empty.
        List<Program> deserialized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (ProgramResponse response : responses) {
            int id = response.getId();
            // The key pairs the captured siteId with the program id, so siteId 7 and id 12 give
            // ProgramKey(7, 12).
            ProgramKey key = new ProgramKey(siteId, id);
            String name = response.getName();
            Program program = new Program(key, name, 0, 4, null);
            deserialized.add(program);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SiteProgramsMapper mapper = new SiteProgramsMapper(siteId, (Continuation) $completion);
        mapper.programs = value;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        return ((SiteProgramsMapper) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }
}
