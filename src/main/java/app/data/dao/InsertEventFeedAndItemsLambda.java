/*
 * Wraps one insert of an event feed entity and its items as a one-argument function whose argument
 * is the coroutine continuation. Invoking it forwards the captured feed, items and that
 * continuation to the DAO's default insert method.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.EventFeedEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class InsertEventFeedAndItemsLambda implements Function1 {
    public final EventDaoImpl dao;
    public final EventFeedEntity feedEntity;
    public final List items;

    public InsertEventFeedAndItemsLambda(EventDaoImpl dao, EventFeedEntity feedEntity, List items) {
        this.dao = dao;
        this.feedEntity = feedEntity;
        this.items = items;
    }

    @Override 
    public final Object invoke(Object continuation) {
        EventDaoImpl eventDaoImpl = dao;
        // getClass on the captured DAO throws a NullPointerException if it is null, before the
        // delegated call is made.
        eventDaoImpl.getClass();
        return eventDaoImpl.insertEventFeedWithItemsDefault(feedEntity, items, (Continuation) continuation);
    }
}
