package app.repository

import app.api.MobileApiService
import app.data.dao.TeamDao
import app.data.dao.UserDao
import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.fenrolin.mobile.data.api.response.TeamFamiliesResponse
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class TeamRepositoryImpl(
    private val dataApi: MobileApiService,
    private val teamDao: TeamDao,
    private val userDao: UserDao,
    private val dispatcher: CoroutineDispatcher,
) : TeamRepository {
    private val rosterCache: Store<TeamKey, List<RosterUser>>
    private val familyCache: Store<TeamKey, List<List<User>>>
    private val programTeamsCache: Store<ProgramKey, List<Team>>

    /**
     * At most three keys per store stay in memory, each expiring ten minutes after being written;
     * misses fall back to the database reader.
     */
    init {
        // One in-memory cache policy shared by all three stores.
        val memoryPolicy = MemoryPolicy.builder<Any, Any>()
            .setMaxSize(3L)
            .setExpireAfterWrite(10.minutes)
            .build()
        // The writer skips empty results, so an empty roster fetch leaves previously stored users
        // in place.
        rosterCache = StoreBuilder.from<TeamKey, List<RosterUser>, List<RosterUser>>(
            fetcher = Fetcher.of { key: TeamKey ->
                dataApi.getTeamRoster(key.programId, key.teamId)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { key: TeamKey ->
                    teamDao.observeRosterUsers(key.programId, key.teamId).mapToListOrEmpty()
                },
                writer = { key: TeamKey, users: List<RosterUser> ->
                    if (users.isNotEmpty())
                        teamDao.insert(users)
                },
                delete = { key: TeamKey ->
                    teamDao.clearRosterUsers(programId = key.programId, teamId = key.teamId)
                },
                deleteAll = {
                    teamDao.clearAllRosterUsers()
                },
            ),
        ).cachePolicy(memoryPolicy).build()
        // Unlike rosters, family results are written even when empty.
        familyCache = StoreBuilder.from<TeamKey, List<List<User>>, List<List<User>>>(
            fetcher = Fetcher.of { key: TeamKey ->
                dataApi.getTeamFamilyUsers(key.programId, key.teamId)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { key: TeamKey ->
                    userDao.observeTeamFamilies(key.programId, key.teamId)
                },
                writer = { key: TeamKey, families: List<List<User>> ->
                    userDao.insertTeamFamilies(key.programId, key.teamId, families)
                },
                delete = { key: TeamKey ->
                    userDao.clearTeamFamilies(key.programId, key.teamId)
                },
                deleteAll = {
                    userDao.clearAllTeamFamilies()
                },
            ),
        ).cachePolicy(memoryPolicy).build()
        // The writer only inserts, so teams missing from a newer fetch are not removed here.
        programTeamsCache = StoreBuilder.from<ProgramKey, List<Team>, List<Team>>(
            fetcher = Fetcher.of { key: ProgramKey ->
                dataApi.getProgramTeams(key.programId)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { key: ProgramKey ->
                    teamDao.observeProgramTeams(key.programId)
                },
                writer = { key: ProgramKey, teams: List<Team> ->
                    teamDao.insertTeams(teams)
                },
                delete = { key: ProgramKey ->
                    teamDao.clearProgramTeams(key.programId)
                },
                deleteAll = {
                    teamDao.clearAllTeams()
                },
            ),
        ).cachePolicy(memoryPolicy).build()
    }

    override fun observeRosters(): Store<TeamKey, List<List<User>>> =
        familyCache

    /**
     * Goes straight to the API with no store or database caching; a null body throws
     * IllegalStateException.
     */
    override suspend fun getTeamFamilies(programId: Int, teamId: Int): TeamFamiliesResponse = withContext(dispatcher) {
        val response = dataApi.getTeamFamilies(programId, teamId, null, null)
        response.body() ?: error("Empty body in team families response")
    }

    override suspend fun getTeam(teamKey: TeamKey): Team? = withContext(dispatcher) {
        teamDao.getTeam(teamKey)
    }

    /**
     * clearAll is experimental Store API; it empties memory and runs each store's deleteAll,
     * wiping the backing tables too.
     */
    @OptIn(ExperimentalStoreApi::class)
    override suspend fun clearAllStores() = withContext(dispatcher) {
        rosterCache.clearAll()
        familyCache.clearAll()
        programTeamsCache.clearAll()
    }

    /**
     * Reads the DAO directly and never triggers a network fetch.
     */
    override fun observeTeamsByIds(teamIds: ArrayList<Int>): Flow<List<Team>> =
        teamDao.observeTeams(teamIds)

    override fun observeTeamRosterUsers(): Store<TeamKey, List<RosterUser>> =
        rosterCache

    override fun observeProgramTeams(): Store<ProgramKey, List<Team>> =
        programTeamsCache
}
