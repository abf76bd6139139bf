/*
 * Turns repository chat items into recipient-list rows, one row per item and in the same order.
 * Team entries become separator rows labelled with a localized team string and prefix-style
 * initials. Direct-message entries keep their own info text and plain initials, plus a
 * direct-message row type holding the user id and selection flag. In this class the Android
 * context serves only to look up that team label.
 */
package com.fenrolin.mobile.client.chat;

import android.content.Context;

import app.heap.HeapUtils;

import com.fenrolin.mobile.client.R;

import java.util.ArrayList;
import java.util.List;



public final class ChatItemUiMapper implements ChatItemMapper {

    public final Context context;

    public ChatItemUiMapper(Context context) {
      this.context = context;
    }

    @Override
    public final ArrayList<ChatRecipientAdapter.ListItem> mapToUiItems(List<ChatRepository.ChatItem> input) {
        // A null list is rejected with an exception before any row is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        Iterable<ChatRepository.ChatItem> iterable = input;

        // Because the input is a List, the capacity equals its size; the default of 10 applies
        // only to iterables that are not collections.
        ArrayList<ChatRecipientAdapter.ListItem> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ChatRepository.ChatItem item : iterable) {
            ChatRecipientAdapter.ListItem listItem;

            if (item instanceof ChatRepository.ChatItem.TeamItem) {
                String teamName = ((ChatRepository.ChatItem.TeamItem) item).teamName;
                String str3 = context.getString(R.string.team);

                // A null resource string fails here with an exception instead of being passed into
                // a row.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str3, "context.getString(R.string.team)");

                String avatarUrl = item.getAvatarUrl();
                // Teams use the prefix variant of the initials helper, while direct messages below
                // use the plain variant.
                String initials = HeapUtils.initialsPrefix(
                        ((ChatRepository.ChatItem.TeamItem) item).teamName);
                ChatRecipientAdapter.ListItem.ListItemType.Separator separator =
                        ChatRecipientAdapter.ListItem.ListItemType.Separator.INSTANCE;

                listItem = new ChatRecipientAdapter.ListItem(
                    teamName,
                    str3,
                    avatarUrl,
                    initials,
                    separator
                );
            } else {
                // ChatItem can have other subclasses; any subtype besides the two handled here
                // stops the whole mapping with an exception instead of yielding a row.
                if (!(item instanceof ChatRepository.ChatItem.DirectMessageItem)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                String string2 = ((ChatRepository.ChatItem.DirectMessageItem) item).name;

                String infoText = ((ChatRepository.ChatItem.DirectMessageItem) item).infoText;
                String string = item.getAvatarUrl();
                String str = HeapUtils.initials(
                          ((ChatRepository.ChatItem.DirectMessageItem) item).name);
                // The selection flag is copied at mapping time, so after toggleSelection replaces
                // an item the rows must be mapped again to show the new state.
                ChatRecipientAdapter.ListItem.ListItemType.DirectMessage souloi =
                        new ChatRecipientAdapter.ListItem.ListItemType.DirectMessage(
                      ((ChatRepository.ChatItem.DirectMessageItem) item).userId,
                      ((ChatRepository.ChatItem.DirectMessageItem) item).isSelected
                );
                listItem = new ChatRecipientAdapter.ListItem(
                        string2,
                        infoText,
                        string,
                        str,
                        souloi
                );
            }

            result.add(listItem);
        }
        return result;
    }
}
