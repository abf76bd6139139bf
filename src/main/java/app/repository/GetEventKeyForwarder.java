/*
 * One-argument function that takes a GetEventKey and returns the event DAO's observeEventForUser
 * result for it.
 */
package app.repository;

import com.fenrolin.mobile.data.model.GetEventKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetEventKeyForwarder extends Lambda implements Function1 {
    public final EventRepositoryImpl repository;

    public GetEventKeyForwarder(EventRepositoryImpl eventRepositoryImpl) {
        super(1);
        this.repository = eventRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        GetEventKey getEventKey = (GetEventKey) obj;
        Intrinsics.checkNotNullParameter(getEventKey, "key");
        // Splits the composite key into its event key and user id, which are the two arguments the
        // DAO expects.
        return this.repository.eventDao.observeEventForUser(getEventKey.getEventKey(), getEventKey.getUserId());
    }
}
