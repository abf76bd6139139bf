/*
 * Holds the suspended state of insertEventFeedEntityAndItems between its suspension points: the
 * DAO, the items, the last result and a state label. Resuming stores the result and calls the
 * function again with this object as its continuation.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenrolin.mobile.data.dao.EventDao$DefaultImpls", f = "EventDao.kt", l = {113, 114}, m = "insertEventFeedEntityAndItems")
public final class InsertEventFeedContinuation extends ContinuationImpl {
    public EventDao dao;
    public List items;
    public Object result;
    public int state;

    public InsertEventFeedContinuation(Continuation<? super InsertEventFeedContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the function reads its saved fields
        // from this continuation rather than from the null arguments.
        this.state |= Integer.MIN_VALUE;
        return EventDao.DefaultImpls.insertEventFeedEntityAndItems(null, null, null, this);
    }
}
