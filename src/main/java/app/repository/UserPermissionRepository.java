package app.repository;

import app.editevent.messages.UiActionSource;
import app.home.AddChatResponseSuspend;
import app.home.AddEventResponseSuspend;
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

public interface UserPermissionRepository extends UiActionSource {
    e8.j_2<Object, List<HydratedUser>> getHydratedUsers();

    e8.j_2<List<UserKey>, List<UserProgramLink>> getUserProgramLinksBatchStore();

    /**
     * Suspending. It resumes with an om.a0_2 holding a HomeFeedResponse.
     */
    Object getHomeFeed(String str, Continuation<? super om.a0_2<HomeFeedResponse>> continuation);

    Object updateFcmRegistration2(Continuation<? super Unit> continuation);

    Object getCurrentUserIds(Continuation<? super List<CurrentUserId>> continuation);

    ql.q_2 observeUserTeams(int i);

    e8.j_2<Object, List<HydratedUser>> getTeamHydratedUsers();

    Object getAllPermissions(Continuation<? super List<ProgramAndTeamsPermissions>> continuation);

    /**
     * Takes AddChatResponseSuspend as its continuation, so only a frame of that type can be
     * passed.
     */
    Object updateCurrentUser(String str, AddChatResponseSuspend addChatResponseSuspend);

    Object refreshUserPermissions2(Continuation<? super Unit> continuation);

    e8.j_2<UserKey, List<UserProgramLink>> getUserProgramLinksStore();

    Object fetchUserPermission(UserPermissionKey userPermissionKey);

    Object getAllTeamPermissions(Continuation<? super List<TeamPermission>> continuation);

    Object deleteChatCard(int i, Continuation<? super Unit> continuation);

    e8.j_2<Object, List<ProgramAndTeamsPermissions>> getProgramAndTeamsPermissionsStore();

    /**
     * Not suspending. It returns the URL string directly for the given int.
     */
    String getEventsIcalUrl(int i);

    /**
     * Returns permissions synchronously, with no Continuation involved.
     */
    ProgramAndTeamsPermissions getProgramPermissions(ProgramKey programKey);

    /**
     * Its continuation parameter is typed AddEventResponseSuspend. Only that frame type fits.
     */
    Object fetchUser(String str, AddEventResponseSuspend addEventResponseSuspend);
}
