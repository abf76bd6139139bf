/*
 * Shared property reference whose get casts its argument to Event and returns getStartTime(); an
 * argument that is not an Event throws ClassCastException.
 */
package editevent.flow;

import com.fenrolin.mobile.data.entity.Event;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EventStartTimeAccessor extends PropertyReference1Impl {
    /**
     * A single instance serves all callers, since the class holds no state.
     */
    public static final EventStartTimeAccessor INSTANCE = new EventStartTimeAccessor();

    public EventStartTimeAccessor() {
        super(Event.class, "startTime", "getStartTime()Ljava/time/LocalDateTime;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Event) obj).getStartTime();
    }
}
