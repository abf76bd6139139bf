/*
 * Compares two hydrated chat threads by the creation time of each thread's last message, taking a
 * null time when a thread has no last message.
 */
package app.repository;

import com.fenrolin.mobile.data.entity.ChatMessage;
import com.fenrolin.mobile.data.model.HydratedChatThread;
import java.util.Comparator;

// Orders threads by the creation time of their last message, newest first
public final class ChatThreadComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ChatMessage lastMessage = ((HydratedChatThread) second).getLastMessage();
        Long firstTime = null;
        Long secondTime = lastMessage != null ? Long.valueOf(lastMessage.getCreatedDateTime()) : null;
        ChatMessage lastMessage2 = ((HydratedChatThread) first).getLastMessage();
        if (lastMessage2 != null) {
            firstTime = Long.valueOf(lastMessage2.getCreatedDateTime());
        }
        // The arguments are swapped so that later times sort first: for times 200 and 100,
        // compareValues(100, 200) is negative, so the 200 thread comes first. compareValues ranks
        // null below any value, so threads without a last message end up last.
        return kotlin.comparisons.ComparisonsKt.compareValues(secondTime, firstTime);
    }
}
