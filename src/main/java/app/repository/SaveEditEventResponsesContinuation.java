/*
 * Keeps the locals of saveEditEventResponses between suspensions. These are the event and response
 * being handled, user data, several working lists and a loop iterator. invokeSuspend stores the
 * resume value and re-enters the method with this object.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.EventResponse;
import com.fenrolin.mobile.data.api.response.UserResponse;
import com.fenrolin.mobile.data.entity.Event;
import com.fenrolin.mobile.data.model.UserKey;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of EventRepositoryImpl.saveEditEventResponses
@DebugMetadata(c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl", f = "EventRepositoryImpl.kt", l = {1207, 1253, 1254, 1255, 1256, 1257, 1258, 1259, 1260}, m = "saveEditEventResponses")
public final class SaveEditEventResponsesContinuation extends ContinuationImpl {
    public Event event;
    public List events;
    public EventResponse response;
    public EventRepositoryImpl receiver;
    // Passed back into saveEditEventResponses on each resumption.
    public final EventRepositoryImpl repository;
    // Holds the resume point; invokeSuspend sets its top bit.
    public int label;
    // The value the coroutine was resumed with, which the method reads after re-entry.
    public Object result;
    public UserKey userKey;
    public UserResponse userResponse;
    public List users;
    public List responses;
    public List entities;
    public List keys;
    public List links;
    public List items;
    public List remaining;
    public Iterator iterator;

    public SaveEditEventResponsesContinuation(EventRepositoryImpl eventRepositoryImpl, Continuation<? super SaveEditEventResponsesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = eventRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label, which hold the resume point,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // null stands for the argument; the saved fields supply the state after re-entry.
        return EventRepositoryImpl.saveEditEventResponses(this.repository, null, this);
    }
}
