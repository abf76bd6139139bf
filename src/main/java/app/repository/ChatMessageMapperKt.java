/*
 * Converts a chat message response from the API into the ChatMessage entity that is kept locally,
 * with its thread and user keyed by site. The overload that takes a site id builds both keys from
 * the response's own thread and user ids and then delegates to the full overload, which copies the
 * fields across.
 */
package app.repository;

import com.fenrolin.mobile.data.api.response.ChatMessageResponse;
import com.fenrolin.mobile.data.entity.ChatMessage;
import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.UserKey;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageMapperKt {
    /**
     * Both keys pair siteId with an id from the response. For siteId 7 and a response with thread
     * 42 and user 9, the keys are ChatThreadKey(7, 42) and UserKey(7, 9).
     */
    public static final ChatMessage toChatMessage(ChatMessageResponse chatMessageResponse, int siteId) {
        Intrinsics.checkNotNullParameter(chatMessageResponse, "<this>");
        return toChatMessage(chatMessageResponse, new ChatThreadKey(siteId, chatMessageResponse.getThreadId()), new UserKey(siteId, chatMessageResponse.getUserId()));
    }

    /**
     * Only the response and chatThreadKey are null-checked; userKey is passed through to the
     * entity as given.
     */
    public static final ChatMessage toChatMessage(ChatMessageResponse chatMessageResponse, ChatThreadKey chatThreadKey, UserKey userKey) {
        Intrinsics.checkNotNullParameter(chatMessageResponse, "<this>");
        Intrinsics.checkNotNullParameter(chatThreadKey, "chatThreadKey");
        long id = chatMessageResponse.getId();
        long createdOn = chatMessageResponse.getCreatedOn();
        String contentValue = chatMessageResponse.getContentValue();
        String title = chatMessageResponse.getTitle();
        boolean urgent = chatMessageResponse.getUrgent();
        ChatMessageResponse.ContentType contentType = chatMessageResponse.getContentType();
        // A missing content type falls back to DEFAULT, so name() below is never called on null.
        if (contentType == null) {
            contentType = ChatMessageResponse.ContentType.Companion.getDEFAULT();
        }
        // The entity stores the enum constant's name as a String, not the enum value.
        String name = contentType.name();
        int threadId = chatMessageResponse.getThreadId();
        // Every mapped message starts with this flag false; it is not read from the response.
        boolean flag = false;
        boolean deleted = chatMessageResponse.getDeleted();
        return new ChatMessage(id, chatThreadKey, userKey, createdOn, contentValue, flag, urgent, title, name, threadId, deleted);
    }
}
