/*
 * Function that turns a ChatThreadKey into a ChatThreadMessagesFlow over the DAO's messages for
 * that thread, keeping the key and the repository alongside.
 */
package app.repository;

import com.fenrolin.mobile.data.model.ChatThreadKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatThreadKeyMapper extends Lambda implements Function1 {
    public final ChatRepositoryImpl repository;

    public ChatThreadKeyMapper(ChatRepositoryImpl repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a ChatThreadKey throws ClassCastException.
        ChatThreadKey key = (ChatThreadKey) o;
        return new ChatThreadMessagesFlow(
                repository.chatDao.observeThreadMessages(key),
                repository,
                key
        );
    }
}
