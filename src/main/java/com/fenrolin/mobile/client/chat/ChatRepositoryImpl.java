package com.fenrolin.mobile.client.chat;

import android.content.Context;

import app.repository.TeamRepository;

import bl.h1_2;

import com.google.android.gms.internal.measurement.m8_2;

import ii.s_2;

import java.util.ArrayList;
import java.util.List;

import app.iterators.r_2;
import app.iterators.z_2;

import nl.a2_2;
import nl.c0_2;
import nl.p1_2;
import nl.q0_2;

import ql.g1_2;

public final class ChatRepositoryImpl implements ChatRepository {

    /**
     * This field is static, so every instance starts its load jobs in the same scope.
     */
    public static final sl.d_2 scope = c0_2.a(mi.f_2.a_2.a(q0_2.b, b1.d_2.c()));

    public ChatRepositoryImpl(
        TeamRepository chatService,
        Context context
    ) {
        this.chatService = chatService;
        this.context = context;
        // itemsFlow and itemsStateFlow refer to the same object, so reading either one gives the
        // same list.
        itemsStateFlow = m8_2.a(z_2.a);
        itemsFlow = itemsStateFlow;
    }

    public final TeamRepository chatService;

    public final Context context;

    public final g1_2 itemsStateFlow;

    public final g1_2 itemsFlow;

    public a2_2 loadJob;

    @Override
    public final ArrayList<Integer> getSelectedUserIds() {
        Iterable items = (Iterable) itemsStateFlow.getValue();

        ArrayList<ChatItem.DirectMessageItem> directMessageItems = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ChatItem.DirectMessageItem) {
                directMessageItems.add((ChatItem.DirectMessageItem) item);
            }
        }

        ArrayList<ChatItem.DirectMessageItem> selectedItems = new ArrayList<>();
        for (ChatItem.DirectMessageItem item : directMessageItems) {
            if (item.isSelected) {
                selectedItems.add(item);
            }
        }

        ArrayList<Integer> userIds = new ArrayList<>(r_2.c0(selectedItems));
        for (ChatItem.DirectMessageItem item : selectedItems) {
            userIds.add(Integer.valueOf(item.userId));
        }
        return userIds;
    }

    @Override
    public final s_2 loadChatFeed(int siteId, int teamId) {
        p1_2 loadJob = this.loadJob;

        // loadJob is null before the first call. After each call it holds only the most recent
        // job.
        if (loadJob != null) {
            loadJob.f(null);
        }

        this.loadJob = h1_2.H(
            scope,
            null,
            null,
            new ChatRecipientsContinuation(this, teamId, siteId, null),
            3
        );
        return s_2.a;
    }

    @Override
    public final s_2 toggleSelection(int userId) {
        // Retry until the compare-and-set on the state flow succeeds
        for (;;) {
            Object value = itemsStateFlow.getValue();
            Iterable<ChatItem> listItems = (List<ChatItem>) value;

            // Rebuilds the whole list in the same order. Only rows whose userId matches are
            // replaced.
            ArrayList<ChatItem> result = new ArrayList<>(r_2.c0(listItems));

            for (ChatItem listItem : listItems) {
                Object listItem2;

                if (listItem instanceof ChatItem.DirectMessageItem) {
                    listItem2 = listItem;
                } else {
                    listItem2 = null;
                }

                ChatItem.DirectMessageItem directMessageItem;

                if (listItem2 != null) {
                    directMessageItem = (ChatItem.DirectMessageItem) listItem2;
                } else {
                    directMessageItem = null;
                }

                if (directMessageItem != null) {
                    boolean userIdsEqual = directMessageItem.userId == userId;

                    if (userIdsEqual) {
                        listItem2 = directMessageItem;
                    } else {
                        listItem2 = null;
                    }

                    if (listItem2 != null) {
                        // Every direct-message row with this userId is flipped, including
                        // duplicates. If no row matches, an equal list is written back.
                        ChatItem.DirectMessageItem e = (ChatItem.DirectMessageItem) listItem2;

                        listItem = new ChatItem.DirectMessageItem(
                            e.siteId,
                            e.userId,
                            e.name,
                            e.infoText,
                            e.avatarUrl,
                            !e.isSelected
                        );
                    }
                }

                result.add(listItem);
            }

            // When the write fails, the loop rereads the value and rebuilds from it, so changes
            // made in between are kept.
            if (!itemsStateFlow.j(value, result)) {
                continue;
            }

            break;
        }
        return s_2.a;
    }
}
