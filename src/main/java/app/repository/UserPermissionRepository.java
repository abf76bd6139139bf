/*
 * Contract for user, permission and feed data. It has four Stores keyed by Object, suspend calls
 * that return raw retrofit Responses for the home feed, an event and a chat thread fetched by
 * link, suspend reads of the current user ids and permissions, and a few plain calls that return a
 * value directly.
 */
package app.repository;

import app.editevent.messages.UiActionSource;
import com.dropbox.android.external.store4.Store;
import com.fenrolin.mobile.data.api.response.ChatThreadResponse;
import com.fenrolin.mobile.data.api.response.EventResponse;
import com.fenrolin.mobile.data.api.response.HomeFeedResponse;
import com.fenrolin.mobile.data.entity.CurrentUserId;
import com.fenrolin.mobile.data.entity.TeamPermission;
import com.fenrolin.mobile.data.entity.UserProgramLink;
import com.fenrolin.mobile.data.model.HydratedUser;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.UserKey;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import retrofit2.Response;

public interface UserPermissionRepository extends UiActionSource {
    /**
     * The key type is Object, so the Store signature does not restrict what key is passed.
     */
    Store<Object, List<HydratedUser>> hydratedUsers();

    Store<Object, List<ProgramAndTeamsPermissions>> permissionsStore();

    /** Current program links of a list of UserKeys (user details, several users). */
    Store<Object, List<UserProgramLink>> multiUserLinks();

    /** Current program links of one UserKey (user details). */
    Store<Object, List<UserProgramLink>> singleUserLinks();

    /**
     * The raw retrofit Response is returned, so callers must check its status themselves.
     */
    Object getHomeFeed(String str, Continuation<? super Response<HomeFeedResponse>> continuation);

    /**
     * Like fetchChatThread, the link is a String and the result is a raw Response.
     */
    Object fetchEventResponse(String link, Continuation<? super Response<EventResponse>> continuation);

    Object fetchChatThread(String link, Continuation<? super Response<ChatThreadResponse>> continuation);

    Object syncToken(Continuation<? super Unit> continuation);

    Object getCurrentUserIds(Continuation<? super List<CurrentUserId>> continuation);

    Object getAllPermissions(Continuation<? super List<ProgramAndTeamsPermissions>> continuation);

    /**
     * Suspending.
     */
    Object refreshUserPermissions2(Continuation<? super Unit> continuation);

    /**
     * The Continuation is typed Object, so the resumed value has no declared type.
     */
    Object fetchUserPermission(Continuation<Object> continuation);

    /** GET versions/android on the public API: the server's minimum app version. */
    Object fetchPermissions(Continuation<? super Response<com.fenrolin.mobile.data.api.response.AppVersionResponse>> continuation);

    Object getAllTeamPermissions(Continuation<? super List<TeamPermission>> continuation);

    /**
     * Not suspending: it builds and returns the URL String directly from the int.
     */
    String getEventsIcalUrl(int i);

    /**
     * Not suspending: it returns the permissions for the program directly.
     */
    ProgramAndTeamsPermissions getProgramPermissions(ProgramKey programKey);

    /**
     * Results arrive in a Flow of Resource values rather than through a Continuation.
     */
    Flow<store.Resource<List<com.fenrolin.mobile.data.model.UserFamily>>> getUserFamily(int userId);

    Object markRead(int primaryKey, Continuation<? super Unit> continuation);
}
