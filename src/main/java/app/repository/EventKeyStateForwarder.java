/*
 * One-argument function that takes an EventKey and returns the event DAO's observeEventState
 * result for that key.
 */
package app.repository;

import com.fenrolin.mobile.data.model.EventKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventKeyStateForwarder extends Lambda implements Function1 {
    public final EventRepositoryImpl repository;

    public EventKeyStateForwarder(EventRepositoryImpl eventRepositoryImpl) {
        super(1);
        this.repository = eventRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        EventKey eventKey = (EventKey) obj;
        // The cast above rejects other types, and this check rejects null.
        Intrinsics.checkNotNullParameter(eventKey, "key");
        return this.repository.eventDao.observeEventState(eventKey);
    }
}
