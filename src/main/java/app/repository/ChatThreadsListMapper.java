/*
 * One-argument function that takes a List, ignores its contents, and returns a ChatThreadMapFlow
 * over the chat DAO's thread observation and the repository it was given.
 */
package app.repository;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatThreadsListMapper extends Lambda implements Function1 {
    public final ChatRepositoryImpl repository;

    public ChatThreadsListMapper(ChatRepositoryImpl chatRepositoryImpl) {
        super(1);
        this.repository = chatRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument fails at the cast, and a null list fails at the check.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return new ChatThreadMapFlow(this.repository.chatDao.observeChatThreads(), this.repository);
    }
}
