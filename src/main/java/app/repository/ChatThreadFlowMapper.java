/*
 * Function that ignores its argument and wraps the repository's home-thread DAO flow in a new
 * HomeChatThreadsFlow bound to that repository.
 */
package app.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatThreadFlowMapper extends Lambda implements Function1 {
    public final ChatRepositoryImpl repository;

    public ChatThreadFlowMapper(ChatRepositoryImpl repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object it) {
        return new HomeChatThreadsFlow(
                repository.chatDao.observeHomeThreads(),
                repository
        );
    }
}
