/*
 * Keeps the current recipient list in a state flow and changes it through a background load job
 * and a selection toggle that rewrites one user's entries. Loads run in a coroutine scope shared
 * by all instances, dispatched on the IO pool under a supervisor job, and each new load cancels
 * the one before it. Reading selected ids and toggling both work on a snapshot of the flow value.
 * Toggles are written back by compare-and-set, so concurrent writers do not overwrite each other.
 */
package com.fenrolin.mobile.client.chat;

import android.content.Context;

import app.repository.TeamRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;


import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;




import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatRepositoryImpl implements ChatRepository {

    /**
     * Static, so every instance shares this scope; the supervisor job keeps one child coroutine's
     * failure from cancelling the others.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    public ChatRepositoryImpl(
        TeamRepository chatService,
        Context context
    ) {
        this.chatService = chatService;
        this.context = context;
        // Starts as an empty list, so readers see no items until something is stored.
        itemsStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
        // itemsFlow is the same object, not a copy, so a write through either name is seen through
        // both.
        itemsFlow = itemsStateFlow;
    }

    public final TeamRepository chatService;

    public final Context context;

    public final MutableStateFlow<List<ChatItem>> itemsStateFlow;

    public final MutableStateFlow<List<ChatItem>> itemsFlow;

    /**
     * Job of the most recent load; it stays null until loadChatFeed is first called.
     */
    public Job loadJob;

    @Override
    public final ArrayList<Integer> getSelectedUserIds() {
        // Works on one snapshot, so a concurrent toggle shows up in the result only if it landed
        // before this read.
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

        // Example: [team, user 5 selected, user 7 unselected] yields [5]; order follows the list,
        // and an empty feed or one with nothing selected yields an empty list.
        ArrayList<Integer> userIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (ChatItem.DirectMessageItem item : selectedItems) {
            userIds.add(Integer.valueOf(item.userId));
        }
        return userIds;
    }

    @Override
    public final Unit loadChatFeed(int siteId, int teamId) {
        Job loadJob = this.loadJob;

        // The previous load is cancelled before a new one starts, so a request for another site or
        // team supersedes the older one.
        if (loadJob != null) {
            loadJob.cancel(null);
        }

        // The returned Job is kept so the next call can cancel it; the continuation receives
        // teamId before siteId.
        this.loadJob = BuildersKt.launch(
            scope,
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new ChatRecipientsContinuation(this, teamId, siteId, null)
        );
        return Unit.INSTANCE;
    }

    @Override
    public final Unit toggleSelection(int userId) {
        // Retry until the compare-and-set on the state flow succeeds
        for (;;) {
            Object value = itemsStateFlow.getValue();
            Iterable<ChatItem> listItems = (List<ChatItem>) value;

            ArrayList<ChatItem> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listItems, 10));

            // Each direct-message entry whose userId matches is replaced by a copy with isSelected
            // flipped. Team entries and other users pass through unchanged, and an id that matches
            // nothing yields a list equal to the old one.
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

            // compareAndSet on a state flow compares by equals; if another writer changed the list
            // since the read, it fails and the loop rebuilds from the newer value, so no change is
            // lost.
            if (!itemsStateFlow.compareAndSet((List<ChatItem>) value, result)) {
                continue;
            }

            break;
        }
        return Unit.INSTANCE;
    }
}
