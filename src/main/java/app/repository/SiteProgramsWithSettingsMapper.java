/*
 * Suspending mapper that turns one site's ProgramResponse list into ProgramWithSettings entries.
 * Each entry pairs a Program with its events-published and games-published flags. create copies
 * the site id and the input into a new instance and invoke runs it at once. The result keeps the
 * input order, with exactly one entry per response.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.ProgramResponse;
import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.ProgramWithSettings;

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
        c = "com.fenrolin.mobile.data.repository.SiteRepositoryImpl$getSitePrograms$3",
        f = "SiteRepositoryImpl.kt",
        m = "invokeSuspend",
        l = {}
)
public final class SiteProgramsWithSettingsMapper extends SuspendLambda implements Function2 {
    // Set by create; it must be a List of ProgramResponse, or the cast below throws.
    public Object programs;
    public final int siteId;

    public SiteProgramsWithSettingsMapper(int siteId, Continuation<? super SiteProgramsWithSettingsMapper> $completion) {
        super(2, (Continuation) $completion);
        this.siteId = siteId;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List<ProgramResponse> responses = (List<ProgramResponse>) this.programs;
        List<ProgramWithSettings> deserialized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (ProgramResponse response : responses) {
            int id = response.getId();
            // siteId 7 and response id 12 yield ProgramKey(7, 12); the name is copied from the
            // response unchanged.
            ProgramKey key = new ProgramKey(siteId, id);
            String name = response.getName();
            Program program = new Program(key, name, 0, 4, null);
            // Both flags are read from the response's settings object and copied as they are into
            // the entry.
            boolean eventsPublished = response.getSettings().getEventsPublished();
            boolean gamesPublished = response.getSettings().getGamesPublished();
            ProgramWithSettings deserialization = new ProgramWithSettings(program, eventsPublished, gamesPublished);
            deserialized.add(deserialization);
        }
        // An empty input gives an empty list.
        return deserialized;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SiteProgramsWithSettingsMapper mapper = new SiteProgramsWithSettingsMapper(siteId, (Continuation) $completion);
        mapper.programs = value;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        return ((SiteProgramsWithSettingsMapper) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }
}
