/*
 * Declares conversion from repository chat items into recipient-list UI rows.
 */
package com.fenrolin.mobile.client.chat;

import java.util.ArrayList;
import java.util.List;

public interface ChatItemMapper {
    ArrayList<ChatRecipientAdapter.ListItem> mapToUiItems(List<ChatRepository.ChatItem> input);

}
