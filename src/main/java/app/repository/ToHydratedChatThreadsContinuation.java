/*
 * Keeps the locals of toHydratedChatThreads between suspensions, that is the input and output
 * thread collections and the loop iterator. invokeSuspend records the resume value and calls the
 * method again with this object.
 */
package app.repository;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of ChatRepositoryImpl.toHydratedChatThreads
@DebugMetadata(c = "com.fenrolin.mobile.data.repository.ChatRepositoryImpl", f = "ChatRepositoryImpl.kt", l = 746, m = "toHydratedChatThreads")
public final class ToHydratedChatThreadsContinuation extends ContinuationImpl {
    public Collection hydratedThreads;
    public ChatRepositoryImpl receiver;
    public final ChatRepositoryImpl repository;
    public Object result;
    public Collection threads;
    /**
     * The resume point; invokeSuspend sets its top bit before re-entry.
     */
    public int label;
    public Iterator iterator;
    public ChatRepositoryImpl owner;

    public ToHydratedChatThreadsContinuation(ChatRepositoryImpl chatRepositoryImpl, Continuation<? super ToHydratedChatThreadsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE changes only the sign bit.
        this.label |= Integer.MIN_VALUE;
        // The thread collection is passed as null; the fields above carry the loop state across
        // suspensions.
        return ChatRepositoryImpl.toHydratedChatThreads(this.repository, null, this);
    }
}
