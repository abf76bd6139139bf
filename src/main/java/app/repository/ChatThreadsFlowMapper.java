/*
 * One-argument function that ignores the value of its input and returns a ChatThreadsFlow built
 * from the chat DAO's thread observation and the repository it was given.
 */
package app.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatThreadsFlowMapper extends Lambda implements Function1 {
    public final ChatRepositoryImpl repository;

    public ChatThreadsFlowMapper(ChatRepositoryImpl chatRepositoryImpl) {
        super(1);
        this.repository = chatRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here; any other value plays no part in the result.
        Intrinsics.checkNotNullParameter(obj, "it");
        return new ChatThreadsFlow(this.repository.chatDao.observeChatThreads(), this.repository);
    }
}
