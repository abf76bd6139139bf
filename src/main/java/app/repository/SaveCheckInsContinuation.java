/*
 * Keeps the locals of saveCheckIns between suspensions, namely the response and entity lists, the
 * loop iterator and the current check-in response. When resumed, it re-enters that method.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.CheckInResponse;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of EventRepositoryImpl.saveCheckIns
@DebugMetadata(c = "com.fenrolin.mobile.data.repository.EventRepositoryImpl", f = "EventRepositoryImpl.kt", l = {1282, 1284, 1297, 1298, 1299}, m = "saveCheckIns")
public final class SaveCheckInsContinuation extends ContinuationImpl {
    public EventRepositoryImpl receiver;
    public final EventRepositoryImpl repository;
    // Records where saveCheckIns resumes; invokeSuspend also sets its top bit.
    public int label;
    public Object result;
    public Object value;
    public List responses;
    public List entities;
    public Iterator iterator;
    public CheckInResponse checkInResponse;

    public SaveCheckInsContinuation(EventRepositoryImpl eventRepositoryImpl, Continuation<? super SaveCheckInsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = eventRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the resume point held in the
        // lower bits survives.
        this.label |= Integer.MIN_VALUE;
        // The arguments are passed as null because, on resumption, the method reads what it needs
        // from this object's fields.
        return EventRepositoryImpl.saveCheckIns(this.repository, null, null, this);
    }
}
