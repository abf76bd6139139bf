/*
 * Compose content for the chat list screen. Each composition reads the fragment's view model
 * uiState and turns every ChatThread2 into a CommThreadUiModel. It then hands the list to the
 * fragment's ChatThreadsList composable. The mapping fills missing text with empty strings and
 * builds a label chip list for each thread. When the state value is null, nothing is composed.
 */
package com.fenrolin.mobile.client.chat;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.s0_2;

import app.chat.model.ChatThread2;

import app.chat2.StandingsUiMapper;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.data.model.ChatThreadType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chat.thread.CommThreadChip;
import app.chat.thread.CommThreadUiModel;

public final class ChatListContent extends Lambda implements Function2 {
    /**
     * The fragment supplies both the view model to read and the composable that draws the list.
     */
    public final ChatFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Nothing changed since the last composition: skip this group.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context read from the composition is needed only to resolve the chip label
            // strings.
            Context context = (Context) composer.consume(s0_2.b_5);
            ChatFragment chatFragment = this.fragment;
            ChatViewModel.State value = (ChatViewModel.State) m9.a_2.C(chatFragment.getViewModel().uiState, null, null, composer, 2).getValue();
            // A null state leaves this group empty for this pass.
            if (value != null) {
                Iterable<ChatThread2> iterable = (Iterable) value.chatThreads;
                // One UI model is built per thread, in the same order as the state's thread list.
                ArrayList arrayList = new ArrayList(ji.r_2.c0(iterable));
                for (ChatThread2 chatThread2 : iterable) {
                    int chatThreadId = chatThread2.getChatThreadId();
                    ChatThreadType type = chatThread2.type;
                    String title = chatThread2.getTitle();
                    // A null title, sent text or last message becomes an empty string, so the UI
                    // model never gets null text.
                    if (title == null) {
                        title = "";
                    }
                    String subtitle = title;
                    String messageSent = chatThread2.getMessageSent();
                    if (messageSent == null) {
                        messageSent = "";
                    }
                    String sent = messageSent;
                    ChatThread2.ChatAvatar avatar = chatThread2.getAvatar();
                    // With no avatar, the thread gets an empty avatar list instead of null.
                    List avatarUiModel = avatar != null ? StandingsUiMapper.toUiItems(avatar) : EmptyList.INSTANCE;
                    String str = chatThread2.lastMessage;
                    if (str == null) {
                        str = "";
                    }
                    String message = str;
                    // The thread is unread only when its count is above zero, so a count of 0
                    // gives false.
                    boolean unread = chatThread2.getUnreadCount() > 0;
                    boolean isEnabled = chatThread2.isEnabled;
                    // Chips are added in a fixed order: the type chip first, then the urgent chip.
                    // A thread can end with zero, one or two chips.
                    ArrayList arrayList2 = new ArrayList();
                    CommThreadChip commThreadChip;
                    if (chatThread2 instanceof ChatThread2.AnnouncementThread) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        String string = context.getString(R.string.announcement);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.announcement)");
                        commThreadChip = new CommThreadChip(string, al.c_2.g(4278228224L), true);
                    } else if (chatThread2 instanceof ChatThread2.IxvaLiaThread) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        String string2 = context.getString(R.string.coach_note);
                        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.coach_note)");
                        commThreadChip = new CommThreadChip(string2, al.c_2.g(4288289966L), true);
                    } else {
                        // Direct and team message threads get no type chip.
                        commThreadChip = null;
                    }
                    if (commThreadChip != null) {
                        arrayList2.add(commThreadChip);
                    }
                    // An urgent thread gets an urgent chip whatever its type, so an urgent
                    // announcement shows two chips.
                    if (chatThread2.isUrgent()) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        String string3 = context.getString(R.string.urgent);
                        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.urgent)");
                        arrayList2.add(new CommThreadChip(string3, al.c_2.g(4294917437L), true));
                    }
                    List<String> collection = chatThread2.participantNames;
                    String siteName = chatThread2.siteName;
                    // An empty site name is turned into null, so the UI model sees "no site"
                    // rather than blank text.
                    if (siteName.length() == 0) {
                        siteName = null;
                    }
                    arrayList.add(new CommThreadUiModel(chatThreadId, type, subtitle, sent, avatarUiModel, message, unread, isEnabled, arrayList2, collection, chatThread2.isMe(), siteName));
                }
                ChatFragment.ChatThreadsList(chatFragment, (List) arrayList, composer, 72);
            }
        }
        return Unit.INSTANCE;
    }

    public ChatListContent(ChatFragment chatFragment) {
        // Arity 2 matches invoke, which takes the composer and the change flags.
        super(2);
        this.fragment = chatFragment;
    }
}
