package app.repository;

import com.fenrolin.mobile.data.api.dto.CreateIxvaLiaThreadRequest;
import com.fenrolin.mobile.data.api.dto.CreateDirectMessageThreadRequest;
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest;
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest;
import com.fenrolin.mobile.data.api.dto.PostIxvaLiaRequest;
import com.fenrolin.mobile.data.entity.ChatMessage;
import com.fenrolin.mobile.data.model.ChatMessageWithSender;
import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.ChatThreadType;
import com.fenrolin.mobile.data.model.HydratedChatThread;
import com.fenrolin.mobile.data.model.Recipient;
import com.fenrolin.mobile.data.model.TeamKey;

import java.util.ArrayList;
import java.util.List;

import app.editevent.messages.UiActionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import text.Strings;

/**
 * Chat data access. Methods taking a Continuation are suspending: they return the result, or the
 * suspension marker and later resume through the continuation.
 */
public interface ChatRepository extends UiActionSource {
    void clearChatCache();

    e8.j_2<ChatThreadKey, List<ChatMessageWithSender>> observeChatThreads();

    ql.f_2<HydratedChatThread> observeChatThread(ChatThreadKey chatThreadId);

    Object refreshChatThreads(Continuation<? super Unit> $completion);

    Object fetchUnreadCount(Continuation<? super Unit> $completion);

    Object markThreadRead(
            ChatThreadKey chatThreadId,
            Continuation<? super Unit> $completion
    );

    Object getChatMessage(long localId, Continuation<? super ChatMessage> $completion);

    Object sendChatMessage(ChatMessage chatMessage, Continuation<? super Unit> $completion);

    ql.q_2 postChatMessage(
            ChatThreadKey chatThreadKey,
            PostChatMessageRequest request
    );

    Object getChatThreadRecipients(int siteId, int programId, Continuation<? super List<Recipient>> $completion);

    Object getFilteredRecipients(int siteId, int programId, List<Integer> userIds, Continuation<? super List<Recipient>> $completion);

    UnreadChatCountFlow getChatThreadDao();

    ql.q_2 postIxvaLia(ChatThreadKey chatThreadKey, PostIxvaLiaRequest request);

    Object deleteChatThread(ChatThreadKey chatThreadKey, Continuation $completion);

    e8.j_2 chatThreadStore(List userIds, List siteIds, boolean flag);

    Object createTeamThread(
            int id,
            CreateTeamThreadRequest createTeamThreadRequest,
            Continuation<? super ChatThreadKey> $completion
    );

    Object createDirectMessageThread(
            int id,
            CreateDirectMessageThreadRequest createDirectMessageThreadRequest,
            Continuation<? super ChatThreadKey> $completion
    );

    Object createIxvaLiaThread(
            int id,
            CreateIxvaLiaThreadRequest createIxvaLiaThreadRequest,
            Continuation<? super ChatThreadKey> $completion
    );

    Object getCurrentChatUser(Continuation<? super ChatThreadData> $completion);

    Object getHydratedChatThread(
            ChatThreadKey chatThreadKey,
            Continuation<? super HydratedChatThread> $completion
    );

    Object getTeamChatThreadKey(
            TeamKey teamKey,
            Continuation<? super ChatThreadKey> $completion
    );

    Object isThreadMuted(
            ChatThreadKey chatThreadKey,
            Continuation<? super Boolean> $completion
    );

    Object updateThreadStatus(ChatThreadKey chatThreadKey, int newStatus, Continuation<? super Unit> $completion);

    boolean hasSameSites(List<Integer> userIds, List<Integer> currentUserSiteIds);

    ql.q_2 findThreadByName(String name);

    Object createThreadOfType(ArrayList siteIds, ChatThreadType threadType, Continuation $completion);

    /**
     * Pairs user ids with site ids, with value equality over both lists.
     */
    final public static class ChatThreadData {
        public final List<Integer> userIds;
        public final List<Integer> siteIds;

        /**
         * The lists are stored as given, not copied, so changing them afterwards changes equals
         * and hashCode.
         */
        public ChatThreadData(List<Integer> userIds, List<Integer> siteIds) {
            this.userIds = userIds;
            this.siteIds = siteIds;
        }

        @Override
        public final String toString() {
            return Strings.appendAndBuild(new StringBuilder("ChatThreadData(userIds=").append(userIds).append(", siteIds="), siteIds, ')');
        }

        @Override
        public final int hashCode() {
            // Computes 31 * hash(userIds) + hash(siteIds). For two empty lists this is 31 * 1 + 1
            // = 32.
            int result = userIds.hashCode();
            result = result * 31 + siteIds.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ChatThreadData)) return false;

            ChatThreadData that = (ChatThreadData) other;
            // Lists compare element by element in order, so [1, 2] and [2, 1] are not equal.
            if (!Intrinsics.areEqual(userIds, that.userIds)) return false;
            return Intrinsics.areEqual(siteIds, that.siteIds);
        }
    }

}
