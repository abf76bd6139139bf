/*
 * One-argument function that takes a list of keys and returns the event DAO's observeEventsByKeys
 * result for the whole list at once.
 */
package app.repository;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyListForwarder extends Lambda implements Function1 {
    public final EventRepositoryImpl repository;

    public KeyListForwarder(EventRepositoryImpl eventRepositoryImpl) {
        super(1);
        this.repository = eventRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws here; an empty list is passed on as it is.
        Intrinsics.checkNotNullParameter(list, "keys");
        return this.repository.eventDao.observeEventsByKeys(list);
    }
}
