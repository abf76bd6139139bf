/*
 * Compares chat messages by creation time with the arguments swapped, so sorting yields the
 * reverse of CommonUtils.compareNullable's order for a then b.
 */
package app.chat2;

import app.util.CommonUtils;
import com.fenrolin.mobile.data.model.ChatMessageWithSender;

import java.util.Comparator;

public final class MessageDateComparator<T> implements Comparator<ChatMessageWithSender> {
    @Override
    public int compare(ChatMessageWithSender a, ChatMessageWithSender b) {
        return CommonUtils.compareNullable(b.getBaseChatMessage().getCreatedDateTime(), a.getBaseChatMessage().getCreatedDateTime());
    }
}
