/*
 * Keeps the locals of saveEditScoreResponse between suspensions. These are the request, the user
 * response, the event and four working lists. Each resumption stores the incoming value and runs
 * the method again with this object.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.UserResponse;
import com.fenrolin.mobile.data.entity.Event;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of EventRepositoryImpl.saveEditScoreResponse
@DebugMetadata(c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl", f = "EventRepositoryImpl.kt", l = {1133, 1139, 1182, 1183, 1184, 1185}, m = "saveEditScoreResponse")
public final class SaveEditScoreResponseContinuation extends ContinuationImpl {
    public EventRepositoryImpl receiver;
    public final EventRepositoryImpl repository;
    public Object request;
    public int label;
    // The value passed in on resumption, kept for saveEditScoreResponse to read.
    public Object result;
    public UserResponse userResponse;
    public Event event;
    public vi.y_2 ref;
    public List responses;
    public List entities;
    public List keys;
    public List links;

    public SaveEditScoreResponseContinuation(EventRepositoryImpl eventRepositoryImpl, Continuation<? super SaveEditScoreResponseContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = eventRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the resume point stored in label's lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        // The argument is null; after re-entry the method works from this object's fields.
        return EventRepositoryImpl.saveEditScoreResponse(this.repository, null, this);
    }
}
