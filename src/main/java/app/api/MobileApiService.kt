/*
 * Declares, for Retrofit, a set of REST calls to the main backend: user context and permissions,
 * family and team data, event scheduling, attendance and RSVPs, locations, and chat threads and
 * messages. Retrofit builds the implementation from these annotations. Each suspend method
 * performs one HTTP request, with relative paths resolved against the configured base URL and each
 * {placeholder} filled from its @Path argument. Most methods return Response<T>, so a non-2xx
 * reply comes back as a value the caller must check with isSuccessful. logout and
 * registerPushToken declare no return type, so a failed status there is thrown as an exception
 * instead. Several endpoints are reached through more than one method, differing only in query
 * parameters, body type or result type.
 */
package app.api

import com.fenrolin.mobile.data.api.dto.CheckInRequest
import com.fenrolin.mobile.data.api.dto.CreateIxvaLiaThreadRequest
import com.fenrolin.mobile.data.api.dto.CreateDirectMessageThreadRequest
import com.fenrolin.mobile.data.api.dto.CreateEventRequest
import com.fenrolin.mobile.data.api.dto.CreateGameRequest
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest
import com.fenrolin.mobile.data.api.dto.DeleteThreadBody
import com.fenrolin.mobile.data.api.dto.EditScoreRequest
import com.fenrolin.mobile.data.api.dto.FcmRegistration
import com.fenrolin.mobile.data.api.dto.LogoutRequest
import com.fenrolin.mobile.data.api.dto.PatchRequest
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest
import com.fenrolin.mobile.data.api.dto.PostIxvaLiaRequest
import com.fenrolin.mobile.data.api.dto.RefreshTokenRequest
import com.fenrolin.mobile.data.api.dto.RsvpListRequest
import com.fenrolin.mobile.data.api.response.ChatMessageResponse
import com.fenrolin.mobile.data.api.response.ChatThreadCollectionResponse
import com.fenrolin.mobile.data.api.response.ChatThreadMessagesResponse
import com.fenrolin.mobile.data.api.response.ChatThreadResponse
import com.fenrolin.mobile.data.api.response.DeleteEventResponse
import com.fenrolin.mobile.data.api.response.DescriptionResponse
import com.fenrolin.mobile.data.api.response.EventFeedResponse
import com.fenrolin.mobile.data.api.response.EventResponse
import com.fenrolin.mobile.data.api.response.FamilyResponse
import com.fenrolin.mobile.data.api.response.HomeFeedResponse
import com.fenrolin.mobile.data.api.response.LocationBody
import com.fenrolin.mobile.data.api.response.LocationResponse
import com.fenrolin.mobile.data.api.response.OfficialResponse
import com.fenrolin.mobile.data.api.response.OpenRegistrationResponse
import com.fenrolin.mobile.data.api.response.ProgramResponse
import com.fenrolin.mobile.data.api.response.RefreshTokenResponse
import com.fenrolin.mobile.data.api.response.RosterResponse
import com.fenrolin.mobile.data.api.response.ScheduleResponse
import com.fenrolin.mobile.data.api.response.SiteSocialResponse
import com.fenrolin.mobile.data.api.response.TeamFamiliesResponse
import com.fenrolin.mobile.data.api.response.TeamResponse
import com.fenrolin.mobile.data.api.response.TeamsResponse
import com.fenrolin.mobile.data.api.response.TournamentResponse
import com.fenrolin.mobile.data.api.response.UserContextResponse
import com.fenrolin.mobile.data.api.response.UserPermissionsResponse
import com.fenrolin.mobile.data.api.response.UserResponse
import com.fenrolin.mobile.data.entity.RalreRelResponse
import com.fenrolin.mobile.data.model.AttendanceResponse
import com.fenrolin.mobile.data.model.UserFamilyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MobileApiService {

    /**
     * The request carries no user id, so the server can identify the user only from what the HTTP
     * client attaches to the request.
     */
    @GET("user/token-information")
    suspend fun getUserContext(): Response<UserContextResponse>

    @GET
    suspend fun getTournamentFromLink(
        @Url url: String
    ): Response<TournamentResponse>

    @GET
    suspend fun getEventFromLink(
        @Url url: String
    ): Response<EventResponse>

    @GET
    suspend fun getChatThreadFromLink(
        @Url url: String
    ): Response<ChatThreadResponse>

    @POST("user/logout")
    suspend fun logout(
        @Body logoutRequest: LogoutRequest
    )

    /**
     * The fixed groupByFamily=true stays in the path, and Retrofit appends includeUserId after it.
     * userIds is sent as one string value, so any joining of several ids is left to the caller. In
     * getSchedule, a List instead repeats the parameter for each id.
     */
    @GET("app/feed?groupByFamily=true")
    suspend fun getHomeFeed(
        @Query("includeUserId") userIds: String
    ): Response<HomeFeedResponse>

    /**
     * pageSize and expand have Kotlin defaults that are filled in before Retrofit sees the call. A
     * call that passes only siteId, chatThreadId and pageNumber therefore requests 50 messages
     * with expand=user_information.
     */
    @GET("sites/{siteId}/blabber/thread/{threadId}/messages")
    suspend fun getChatThreadMessages(
        @Path("siteId") siteId: Int,
        @Path("threadId") chatThreadId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int = 50,
        @Query("expand") expand: String = "user_information"
    ): Response<ChatThreadMessagesResponse>

    /**
     * Same endpoint as getChatThreadCollection, but it sends no filter or paging parameters.
     */
    @GET("blabber/thread")
    suspend fun getChatThreads(): Response<ChatThreadCollectionResponse>

    /**
     * Retrofit keeps a query string written into the path, so every call carries expand=user.
     * event_category is inserted as a raw path segment, so the caller must supply the category
     * word the server expects.
     */
    @GET("sites/{site_id}/{event_category}/{event_id}/feed?expand=user")
    suspend fun getEventFeed(
        @Path("site_id") siteId: Int,
        @Path("event_category") eventCategory: String,
        @Path("event_id") eventId: Int
    ): Response<EventFeedResponse>

    /**
     * Each id list is a single string sent as one value. pageNumber and pageSize have no defaults
     * here, unlike getChatThreadMessages.
     */
    @GET("blabber/thread")
    suspend fun getChatThreadCollection(
        @Query("includeUserIds") userIdList: String,
        @Query("includeSiteIds") siteIdList: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ChatThreadCollectionResponse>

    @GET
    suspend fun getChatThreadFromUrl(@Url url: String): Response<ChatThreadResponse>

    @POST("sites/{site_id}/blabber/thread/ixvaLia")
    suspend fun createIxvaLiaThread(
        @Path("site_id") siteId: Int,
        @Body createIxvaLiaThreadRequest: CreateIxvaLiaThreadRequest
    ): Response<ChatThreadResponse>

    @POST("sites/{site_id}/blabber/thread/directMessage")
    suspend fun createDirectMessageThread(
        @Path("site_id") siteId: Int,
        @Body createDirectMessageThreadRequest: CreateDirectMessageThreadRequest
    ): Response<ChatThreadResponse>

    /**
     * postIxvaLia and postChatMessage send requests to the identical URL, so only the serialized
     * body type tells the two requests apart.
     */
    @POST("sites/{site_id}/blabber/thread/{chat_thread_id}/message")
    suspend fun postIxvaLia(
        @Path("site_id") siteId: Int,
        @Path("chat_thread_id") chatThreadId: Int,
        @Body postIxvaLiaRequest: PostIxvaLiaRequest
    ): Response<ChatMessageResponse>

    @POST("sites/{site_id}/blabber/thread/{chat_thread_id}/message")
    suspend fun postChatMessage(
        @Path("site_id") siteId: Int,
        @Path("chat_thread_id") chatThreadId: Int,
        @Body postChatMessageRequest: PostChatMessageRequest
    ): Response<ChatMessageResponse>

    /**
     * The message id is a Long, while the site and thread ids are Int. Response<Unit> discards any
     * reply body, so only the status code is read.
     */
    @DELETE("sites/{site_id}/blabber/thread/{chat_thread_id}/message/{chat_message_id}")
    suspend fun deleteChatMessage(
        @Path("site_id") siteId: Int,
        @Path("chat_thread_id") chatThreadId: Int,
        @Path("chat_message_id") chatMessageId: Long
    ): Response<Unit>

    @POST("sites/{site_id}/blabber/thread/team")
    suspend fun createTeamThread(
        @Path("site_id") siteId: Int,
        @Body createTeamThreadRequest: CreateTeamThreadRequest
    ): Response<ChatThreadResponse>

    /**
     * Returns a list, so one create request can yield several events. createEvents and patchEvent
     * follow the same pattern.
     */
    @POST("sites/{site_id}/game")
    suspend fun createGames(
        @Path("site_id") siteId: Int,
        @Body createGameRequest: CreateGameRequest
    ): Response<List<EventResponse>>

    @GET("sites/{site_id}/programs/{program_id}/description")
    suspend fun getProgramDescription(
        @Path("site_id") siteId: Int,
        @Path("program_id") programId: Int
    ): Response<DescriptionResponse>

    @GET("sites/{site_id}/programs/{program_id}/teams/standings")
    suspend fun getProgramStandings(
        @Path("site_id") siteId: Int,
        @Path("program_id") programId: Int
    ): Response<RalreRelResponse>

    @GET("user/{user_id}/family")
    suspend fun getUserFamily(
        @Path("user_id") userId: Int
    ): Response<UserFamilyResponse>

    /**
     * Both attendance calls fix the expand list in the path. The ForTeam variant only appends
     * teamId, so the two share the URL and the response type.
     */
    @GET("sites/{site_id}/{event_type}/{event_id}/attendance?expand=user,feed,roster,rsvps")
    suspend fun getEventAttendance(
        @Path("site_id") siteId: Int,
        @Path("event_type") eventType: String,
        @Path("event_id") eventId: Int
    ): Response<AttendanceResponse>

    @GET("sites/{site_id}/{event_type}/{event_id}/attendance?expand=user,feed,roster,rsvps")
    suspend fun getEventAttendanceForTeam(
        @Path("site_id") siteId: Int,
        @Path("event_type") eventType: String,
        @Path("event_id") eventId: Int,
        @Query("teamId") teamId: Int
    ): Response<AttendanceResponse>

    @GET("sites/{site_id}/events/{event_id}/description")
    suspend fun getEventDescription(
        @Path("site_id") siteId: Int,
        @Path("event_id") eventId: Int
    ): Response<DescriptionResponse>

    @GET("options/sites/{site_id}/locations")
    suspend fun getLocationOptions(
        @Path("site_id") siteId: Int
    ): Response<List<LocationResponse>>

    @POST("sites/{site_id}/locations")
    suspend fun createLocation(
        @Path("site_id") siteId: Int,
        @Body locationBody: LocationBody
    ): Response<LocationResponse>

    /**
     * Returns the AttendanceResponse from the api.response package. That is a different type from
     * the model AttendanceResponse returned by getEventAttendance, so results of the two calls are
     * not interchangeable.
     */
    @GET("sites/{site_id}/{event_category}/{event_id}/attendance?expand=user")
    suspend fun getEventAttendanceUsers(
        @Path("site_id") siteId: Int,
        @Path("event_category") eventCategory: String,
        @Path("event_id") eventId: Int
    ): Response<com.fenrolin.mobile.data.api.response.AttendanceResponse>

    @GET("sites/{site_id}/teams/{team_id}/families?")
    suspend fun getTeamFamilies(
        @Path("site_id") siteId: Int,
        @Path("team_id") teamId: Int,
        @Query("includeUserId") userIds: List<Int>,
        @Query("expand") expand: String
    ): Response<TeamFamiliesResponse>

    /**
     * Uses the same repeated includeUserId encoding as getTeamFamilies. Here the ids alone select
     * the families, with no site or team in the path.
     */
    @GET("teams/family")
    suspend fun getTeamsForFamilies(
        @Query("includeUserId") userIds: List<Int>,
        @Query("expand") expand: String
    ): Response<TeamsResponse>

    @GET("options/sites/{site_id}/programs/{program_id}/officials")
    suspend fun getProgramOfficials(
        @Path("site_id") siteId: Int,
        @Path("program_id") programId: Int
    ): Response<List<OfficialResponse>>

    /**
     * Paging and scoping are fixed in the path. Only page 1, holding up to 100 programs within the
     * user's permission scope, is ever requested, and no later page can be asked for.
     */
    @GET("options/sites/{site_id}/programs?pageNumber=1&pageSize=100&scopeToMyPermissions=true")
    suspend fun getProgramOptions(
        @Path("site_id") siteId: Int
    ): Response<List<ProgramResponse>>

    /**
     * Has no return type, so the reply body is discarded and only the status code affects the
     * caller.
     */
    @POST("user/register-push-token")
    suspend fun registerPushToken(
        @Body registration: FcmRegistration
    )


    /**
     * programId is sent under the query name scopeToSportInProgramId, not as a path segment.
     */
    @GET("options/sites/{site_id}/teams")
    suspend fun getTeamOptions(
        @Path("site_id") siteId: Int,
        @Query("scopeToSportInProgramId") programId: Int

    ): Response<List<TeamResponse>>

    @GET("sites/{site_id}/games/{event_id}/description")
    suspend fun getGameDescription(
        @Path("site_id") siteId: Int,
        @Path("event_id") eventId: Int
    ): Response<DescriptionResponse>

    /**
     * Issues a PATCH on the thread URL under blabber/. deleteChatThread instead issues a DELETE on
     * a chats/threads path, so the two calls reach separate endpoints.
     */
    @PATCH("sites/{site_id}/blabber/thread/{chat_thread_id}")
    suspend fun leaveChatThread(
        @Path("site_id") siteId: Int,
        @Path("chat_thread_id") chatThreadId: Int,
        @Body deleteThreadBody: DeleteThreadBody
    ): Response<Unit>

    /**
     * The expand list is fixed in the path. getEvent reaches the same resource but lets the caller
     * choose expand.
     */
    @GET("sites/{site_id}/{event_category}/{event_id}?expand=user,location,address,team")
    suspend fun getEventDetails(
        @Path("site_id") siteId: Int,
        @Path("event_category") eventCategory: String,
        @Path("event_id") eventId: Int
    ): Response<EventResponse>

    /**
     * Returns a list because one patch can change more than one event.
     */
    @PATCH("sites/{site_id}/{event_category}/{event_id}")
    suspend fun patchEvent(
        @Path("site_id") siteId: Int,
        @Path("event_category") eventCategory: String,
        @Path("event_id") eventId: Int,
        // "true" applies the patch to the rest of the recurring series too, as deleteRecurring does for a delete.
        @Query("editRecurring") editRecurring: Boolean,
        @Body patchRequest: PatchRequest
    ): Response<List<EventResponse>>

    @POST("sites/{site_id}/event")
    suspend fun createEvents(
        @Path("site_id") siteId: Int,
        @Body createEventRequest: CreateEventRequest
    ): Response<List<EventResponse>>

    /**
     * The reply body is discarded, so success is read from the status code alone.
     */
    @POST("sites/{site_id}/{event_category}/{event_id}/attendance/check-in")
    suspend fun checkInToEvent(
        @Path("site_id") siteId: Int,
        @Path("event_category") eventCategory: String,
        @Path("event_id") eventId: Int,
        @Body checkIn: CheckInRequest
    ): Response<Unit>

    /**
     * Like checkInToEvent, returns no body, so callers learn only whether the status was
     * successful.
     */
    @POST("sites/{site_id}/{event_category}/{event_id}/rsvp")
    suspend fun postEventRsvpList(
        @Path("site_id") siteId: Int,
        @Path("event_category") eventCategory: String,
        @Path("event_id") eventId: Int,
        @Body rsvpListRequest: RsvpListRequest
    ): Response<Unit>

    /**
     * The path has no site or user segment, so everything identifying the session travels in
     * RefreshTokenRequest.
     */
    @POST("storeRefreshToken")
    suspend fun postRefreshToken(
        @Body request: RefreshTokenRequest
    ): Response<RefreshTokenResponse>

    /**
     * The Boolean is sent as the text true or false under the query name removeForAllUsers.
     */
    @DELETE("sites/{site_id}/chats/threads/{chat_thread_id}")
    suspend fun deleteChatThread(
        @Path("site_id") siteId: Int,
        @Path("chat_thread_id") chatThreadId: Int,
        @Query("removeForAllUsers") removeFromAll: Boolean
    ): Response<Unit>

    /**
     * Unlike getEventDetails, expand has no fixed value or default, so each caller chooses which
     * related data to include.
     */
    @GET("sites/{site_id}/{event_category}/{event_id}")
    suspend fun getEvent(
        @Path("site_id") siteId: Int,
        @Path("event_category") eventCategory: String,
        @Path("event_id") eventId: Int,
        @Query("expand") expand: String
    ): Response<EventResponse>

    @GET("user/permissions")
    suspend fun getUserPermissions(): Response<UserPermissionsResponse>

    /**
     * expand=site is fixed in the path, so every call requests the user's site data along with the
     * user.
     */
    @GET("sites/{site_id}/user/{user_id}?expand=site")
    suspend fun getSiteUser(
        @Path("site_id") siteId: Int,
        @Path("user_id") userId: Int
    ): Response<UserResponse>

    /**
     * getSitesSocialInfo and getSitesSocialInfoByUserId reach the same endpoint. This one takes
     * the id as a preformatted string, and the other takes a single Int, but each sends exactly
     * one includeUserId value.
     */
    @GET("sites/social-info")
    suspend fun getSitesSocialInfo(@Query("includeUserId") userId: String): Response<List<SiteSocialResponse>>

    @GET("sites/social-info")
    suspend fun getSitesSocialInfoByUserId(@Query("includeUserId") userId: Int): Response<List<SiteSocialResponse>>

    /**
     * The value passed as chatThreadId fills the event_id segment of the game score URL. The reply
     * is decoded as an EventResponse.
     */
    @POST("sites/{site_id}/games/{event_id}/score")
    suspend fun editGameScore(
        @Path("site_id") siteId: Int,
        @Path("event_id") chatThreadId: Int,
        @Body request: EditScoreRequest
    ): Response<EventResponse>

    /**
     * Unlike the other deletes, this reply has a body, decoded as DeleteEventResponse.
     */
    @DELETE("sites/{site_id}/{event_category}/{event_id}")
    suspend fun deleteEvent(
        @Path("site_id") siteId: Int,
        @Path("event_category") eventCategory: String,
        @Path("event_id") eventId: Int,
        @Query("deleteRecurring") deleteRecurring: Boolean
    ): Response<DeleteEventResponse>

    /**
     * expand=address is fixed, so the location comes with its address requested.
     */
    @GET("sites/{site_id}/locations/{location_id}?expand=address")
    suspend fun getLocation(
        @Path("site_id") siteId: Int,
        @Path("location_id") locationId: Int
    ): Response<LocationResponse>

    /**
     * userId is a String, as in getSitesSocialInfo, so one includeUserId value is sent.
     */
    @GET("sites/open-programs")
    suspend fun getOpenRegistrations(@Query("includeUserId") userId: String): Response<List<OpenRegistrationResponse>>

    @GET("sites/{site_id}/social-info")
    suspend fun getSiteSocialInfo(@Path("site_id") siteId: Int): Response<SiteSocialResponse>

    /**
     * Each id in userIds becomes its own includeUserId parameter, appended after the fixed expand
     * list. dataset is passed through as given, and paging is chosen entirely by the caller.
     */
    @GET("events/schedule?expand=user,location,address,rsvps,team")
    suspend fun getSchedule(
        @Query("includeUserId") userIds: List<Int>,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("dataset") dataset: String
    ): Response<ScheduleResponse>

    /**
     * Carries no id, so the server selects the family from the request itself, with site and
     * features expanded.
     */
    @GET("users/family?expand=site,features")
    suspend fun getFamily(): Response<FamilyResponse>

    @GET("sites/{site_id}/teams/{team_id}/roster")
    suspend fun getTeamRoster(
        @Path("site_id") siteId: Int,
        @Path("team_id") teamId: Int
    ): Response<RosterResponse>
}
