/*
 * Contract for chat data: observing and refreshing threads and messages, paging, posting and
 * deleting messages, creating threads, and looking up recipients. Methods with a trailing
 * Continuation are Kotlin suspend functions seen from Java; their Object return is either the
 * result or the coroutine suspension marker. Observing methods return a Store or a Flow instead,
 * and posting methods return a Flow of Resource<Unit>. ChatThreadData pairs user and site id lists
 * as a value object.
 */
package app.repository;

import com.fenrolin.mobile.data.api.dto.CreateIxvaLiaThreadRequest;
import com.fenrolin.mobile.data.api.dto.CreateDirectMessageThreadRequest;
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest;
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest;
import com.fenrolin.mobile.data.api.dto.PostIxvaLiaRequest;
import com.fenrolin.mobile.data.entity.ChatMessage;
import com.fenrolin.mobile.data.entity.ChatThread;
import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.ChatThreadType;
import com.fenrolin.mobile.data.model.HydratedChatThread;
import com.fenrolin.mobile.data.model.Recipient;
import com.fenrolin.mobile.data.model.TeamKey;

import java.util.ArrayList;
import java.util.List;

import app.editevent.messages.UiActionSource;
import com.dropbox.android.external.store4.Store;
import kotlinx.coroutines.flow.Flow;
import store.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.fenrolin.mobile.data.model.ChatMessageWithSender;


public interface ChatRepository extends UiActionSource {
    Object clearChatCache(Continuation<? super Unit> $completion);

    /**
     * The returned Store's key is typed Object, unlike the ChatThreadKey-keyed message store
     * below.
     */
    Store<Object, List<HydratedChatThread>> observeChatThreads(List<Integer> userIds, List<Integer> siteIds, boolean loadAllThreads);

    Flow<HydratedChatThread> observeChatThread(ChatThreadKey chatThreadId);

    void refreshChatThreads();

    Store<ChatThreadKey, List<ChatMessage>> observeChatMessages();

    Object refreshChatMessages(ChatThreadKey chatThreadKey, Continuation<? super Unit> $completion);

    Object resetChatMessagesPagination(Continuation<? super Unit> $completion);

    Object clearChatThreadPagination(Continuation<? super Unit> $completion);

    /**
     * Completes with a Boolean, unlike the other paging calls, which complete with Unit.
     */
    Object loadNextPageOfChatMessages(ChatThreadKey chatThreadKey, Continuation<? super Boolean> $completion);

    Object markThreadRead(
            ChatThreadKey chatThreadId,
            Continuation<? super Unit> $completion
    );

    Object getChatMessage(long localId, Continuation<? super ChatMessage> $completion);

    Object deleteChatMessage(ChatMessage chatMessage, Continuation<? super Unit> $completion);

    Flow<Resource<Unit>> postChatMessage(
            ChatThreadKey chatThreadKey,
            PostChatMessageRequest request
    );

    Object getChatThreadRecipients(int siteId, int programId, Continuation<? super List<Recipient>> $completion);

    Object getFilteredRecipients(int siteId, int programId, List<Integer> userIds, Continuation<? super List<Recipient>> $completion);

    Flow<List<ChatThread>> getChatThreadDao();

    Flow<Resource<Unit>> postIxvaLia(ChatThreadKey chatThreadKey, PostIxvaLiaRequest request);

    Object hideThread(ChatThreadKey chatThreadKey, int userId, Continuation<? super Unit> $completion);

    /**
     * Completes with an untyped Object, as does hideIxvaLia, so callers must cast the result
     * themselves.
     */
    Object deleteIxvaLia(ChatThreadKey chatThreadKey, Continuation<? super Object> $completion);

    Object hideIxvaLia(ChatThreadKey chatThreadKey, Continuation<? super Object> $completion);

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

    Object getChatThreadData(Continuation<? super ChatThreadData> $completion);

    Object getChatThreadFromKey(
            ChatThreadKey chatThreadKey,
            Continuation<? super HydratedChatThread> $completion
    );

    Object getTeamChatThreadKey(
            TeamKey teamKey,
            Continuation<? super ChatThreadKey> $completion
    );

    /**
     * The only check here that returns a plain boolean directly, without a Continuation.
     */
    boolean hasSameSites(List<Integer> userIds, List<Integer> currentUserSiteIds);

    /**
     * Takes an ArrayList of user ids rather than a List and completes with a ChatThreadKey.
     */
    Object createThreadOfType(ArrayList<Integer> userIds, ChatThreadType threadType, Continuation<? super ChatThreadKey> $completion);

    /**
     * Value object: equality, hash and text form all come from both lists, so instances holding
     * equal lists are interchangeable as map keys.
     */
    final public static class ChatThreadData {
        public final List<Integer> userIds;
        public final List<Integer> siteIds;

        public ChatThreadData(List<Integer> userIds, List<Integer> siteIds) {
            this.userIds = userIds;
            this.siteIds = siteIds;
        }

        @Override
        public final String toString() {
            // For example, userIds [1, 2] and siteIds [3] print as ChatThreadData(userIds=[1, 2],
            // siteIds=[3]).
            return new StringBuilder("ChatThreadData(userIds=").append(userIds).append(", siteIds=").append(siteIds).append(')').toString();
        }

        /**
         * The hash is userIds.hashCode() * 31 + siteIds.hashCode(); two empty lists each hash to
         * 1, giving 1 * 31 + 1 = 32. Both lists must be non-null here.
         */
        @Override
        public final int hashCode() {
            int result = userIds.hashCode();
            result = result * 31 + siteIds.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ChatThreadData)) return false;

            ChatThreadData that = (ChatThreadData) other;
            // Intrinsics.areEqual is a null-safe equals, so a null field matches only a null
            // field.
            if (!Intrinsics.areEqual(userIds, that.userIds)) return false;
            return Intrinsics.areEqual(siteIds, that.siteIds);
        }
    }

}
