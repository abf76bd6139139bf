package app.repository

import android.content.SharedPreferences
import app.api.AppVersionApi
import app.api.MobileApiService
import app.data.dao.ProgramDao
import app.data.dao.SiteDao
import app.data.dao.TeamDao
import app.data.dao.UserDao
import app.fetch.TokenSource
import app.fetch.resultFromResponse
import auth.AuthManager
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.fenrolin.mobile.data.api.dto.FcmRegistration
import com.fenrolin.mobile.data.api.response.FamilyResponse
import com.fenrolin.mobile.data.api.response.HomeFeedResponse
import com.fenrolin.mobile.data.api.response.UserContextResponse
import com.fenrolin.mobile.data.api.response.UserPermissionsResponse
import com.fenrolin.mobile.data.entity.CurrentUserId
import com.fenrolin.mobile.data.entity.TeamPermission
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.entity.UserProgramLink
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import com.fenrolin.mobile.data.model.ProgramKey
import com.google.firebase.FirebaseApp
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.dropbox.android.external.store4.ResponseOrigin
import com.fenrolin.mobile.data.model.UserFamily
import store.Resource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The class body was missing; written from its callers (AppComponent, the view models and the
 * helpers in this package that take it) and the UserPermissionRepository interface.
 */
@OptIn(ExperimentalTime::class)
class UserDataRepositoryImpl(
    val api: MobileApiService,
    val auxiliaryApi: AppVersionApi,
    @JvmField
    val userDao: UserDao,
    val siteDao: SiteDao,
    val programDao: ProgramDao,
    val teamDao: TeamDao,
    private val prefs: SharedPreferences,
    private val authManager: AuthManager,
    private val tokenSource: TokenSource,
    val scope: CoroutineDispatcher,
) : UserPermissionRepository {

    /**
     * The signed-in user's family: the token's user context and the family are fetched together,
     * written with their sites and teams, and read back as hydrated users.
     */
    private val hydratedUsersCache: Store<Any, List<HydratedUser>> = StoreBuilder.from(
        Fetcher.ofResult { _: Any ->
            try {
                when (val context = resultFromResponse(UserFamilyFetcher(this).fetch())) {
                    is FetcherResult.Data -> when (val family = resultFromResponse(userFamilyContinuation())) {
                        is FetcherResult.Data -> FetcherResult.Data(context.value to family.value)
                        is FetcherResult.Error -> family
                    }
                    is FetcherResult.Error -> context
                }
            } catch (e: Exception) {
                FetcherResult.Error.Exception(e)
            }
        },
        SourceOfTruth.of(
            reader = { _: Any -> hydratedUsers(userDao) },
            writer = { _: Any, result: Pair<UserContextResponse, FamilyResponse> ->
                userFamily(result)
                // The family's teams are written after the users they belong to.
                UserTeamsLambda(this).invoke(result.second).body()?.let { UserTeamsLambda2(this).invoke(Unit, null to it) }
            },
            deleteAll = { UserSyncContinuation(this).invoke() },
        ),
    ).cachePolicy(
        MemoryPolicy.builder<Any, List<HydratedUser>>().setMaxSize(1L).setExpireAfterWrite(10.minutes).build()
    ).build()

    /**
     * The signed-in family (the users userFamily stores with familyId 0, as UserDao.observeUsers
     * reads them; rosters and officials are stored under families of their own), each with its
     * teams, site and the users of its family.
     */
    private fun hydratedUsers(userDao: UserDao): Flow<List<HydratedUser>> = combine(
        userDao.observeUsersPage(Int.MAX_VALUE, 0), userDao.observeTeamsSnapshot(), userDao.observeUserToTeamRefsSnapshot()
    ) { users, teams, refs ->
        users.filter { it.isUserFamily }.map { user ->
            val teamKeys = refs.filter { it.userKey == user.userKey }.map { it.teamKey }
            HydratedUser(user, teams.filter { it.teamKey in teamKeys }, siteDao.getSite(user.userKey.siteId), users.filter { it.familyId == user.familyId })
        }
    }

    override fun hydratedUsers(): Store<Any, List<HydratedUser>> = hydratedUsersCache

    /** Program links of a UserKey or a list of them, from each user's sites' social info (not stored in the database). */
    private fun userProgramLinks(): Store<Any, List<UserProgramLink>> = StoreBuilder.from(
        Fetcher.ofResult { key: Any ->
            try {
                val links = ArrayList<UserProgramLink>()
                for (userKey in if (key is List<*>) key.filterIsInstance<UserKey>() else listOf(key as UserKey)) {
                    when (val socials = resultFromResponse(withContext(scope) { api.getSitesSocialInfoByUserId(userKey.userId) })) {
                        is FetcherResult.Data -> socials.value.flatMapTo(links) { s -> s.programLinks.currentPrograms.map { UserProgramLink(s.siteId, userKey.userId, it.name, it.url) } }
                        is FetcherResult.Error -> return@ofResult socials
                    }
                }
                FetcherResult.Data(links as List<UserProgramLink>)
            } catch (e: Exception) {
                FetcherResult.Error.Exception(e)
            }
        }
    ).build()

    private val multiUserLinksCache = userProgramLinks()
    override fun multiUserLinks(): Store<Any, List<UserProgramLink>> = multiUserLinksCache

    private val singleUserLinksCache = userProgramLinks()
    override fun singleUserLinks(): Store<Any, List<UserProgramLink>> = singleUserLinksCache

    /** The user's program and team permissions: fetched from the API, kept in the permission tables. */
    private val permissionsCache: Store<Any, List<ProgramAndTeamsPermissions>> = StoreBuilder.from(
        Fetcher.ofResult { _: Any ->
            try { resultFromResponse(userPermissions()) } catch (e: Exception) { FetcherResult.Error.Exception(e) }
        },
        SourceOfTruth.of(
            reader = { _: Any -> userDao.observeProgramAndTeamsPermissions() },
            writer = { _: Any, body: UserPermissionsResponse ->
                withContext(scope) {
                    userDao.deleteAllPermissions()
                    SavePermissionsLambda(body, this@UserDataRepositoryImpl).invoke(this)
                }
            },
        ),
    ).build()

    override fun permissionsStore(): Store<Any, List<ProgramAndTeamsPermissions>> = permissionsCache

    // The family of a member for the chat member screen: Loading, then the members (or the error).
    override fun getUserFamily(userId: Int): Flow<Resource<List<UserFamily>>> = flow<Resource<List<UserFamily>>> {
        emit(Resource.Loading(ResponseOrigin.Fetcher))
        emit(Resource.Success(UserFamilyFetchLambda(this@UserDataRepositoryImpl, userId)().body()?.members ?: emptyList(), ResponseOrigin.Fetcher))
    }.catch { emit(Resource.Error.Exception(it, ResponseOrigin.Fetcher)) }

    // An opened home card (announcement) is read: its stored card is dropped.
    override suspend fun markRead(primaryKey: Int) = userDao.deleteCardByPrimaryKey(primaryKey)

    override suspend fun getHomeFeed(str: String): Response<HomeFeedResponse> = withContext(scope) { api.getHomeFeed(str) }

    override suspend fun fetchEventResponse(link: String) = withContext(scope) { HomeCardFetcher(this@UserDataRepositoryImpl, link).fetch() }

    override suspend fun fetchChatThread(link: String) = withContext(scope) { chatAppFeed(link) }

    /** Registers the current push token with the API. */
    override suspend fun syncToken() {
        val token = tokenSource.fetchToken()
        withContext(scope) {
            api.registerPushToken(FcmRegistration(token, FirebaseApp.getInstance().options.applicationId, tokenSource.projectId))
        }
    }

    override suspend fun getCurrentUserIds(): List<CurrentUserId> = withContext(scope) { userDao.getCurrentUserIds() }

    override suspend fun getAllPermissions(): List<ProgramAndTeamsPermissions> = withContext(scope) { userDao.getAllProgramAndTeamsPermissions() }

    /** Replaces the stored program and team permissions with the API's. */
    override suspend fun refreshUserPermissions2() {
        val response = userPermissions()
        val body = response.body() ?: return
        withContext(scope) {
            userDao.deleteAllPermissions()
            SavePermissionsLambda(body, this@UserDataRepositoryImpl).invoke(this)
        }
    }

    override suspend fun getAllTeamPermissions(): List<TeamPermission> = withContext(scope) { userDao.getTeamPermissions() }

    override suspend fun fetchUserPermission(): Any = userPermissions()

    override suspend fun fetchPermissions() = withContext(scope) { auxiliaryApi.getAppVersion() }

    override fun getProgramPermissions(programKey: ProgramKey): ProgramAndTeamsPermissions =
        userDao.getPermissionsForProgram(programKey)

    // The user's events as an iCal feed under the API host App stored in "key_api_url".
    override fun getEventsIcalUrl(i: Int): String = "${prefs.getString("key_api_url", "")}user/$i/events.ics"

    private suspend fun clearUserPrograms() {
        // Deletes every user on scope rather than the caller's context.
        withContext(scope) { userDao.clearAllUsers() }
    }

    // Nothing runs in the background here, so there is nothing to wait for.
    override suspend fun awaitCompletion() = Unit
}
