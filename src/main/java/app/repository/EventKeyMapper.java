/*
 * Function that takes an EventKey, observes that event from the DAO by site id and event id, and
 * wraps the flow, key and repository in an EventRsvpFlow.
 */
package app.repository;

import com.fenrolin.mobile.data.model.EventKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventKeyMapper extends Lambda implements Function1 {
    public final EventRepositoryImpl repository;

    public EventKeyMapper(EventRepositoryImpl repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o) {
        // Throws ClassCastException for any other argument type.
        EventKey eventKey = (EventKey) o;
        return new EventRsvpFlow(
                repository.eventDao.observeEvent(eventKey.getSiteId(), eventKey.getEventId()),
                eventKey,
                repository
        );
    }
}
