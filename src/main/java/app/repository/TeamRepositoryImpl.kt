/*
 * Serves a team's roster, its families and a program's teams as Store caches. Each cache fetches
 * from the network and uses a DAO-backed source of truth. A fetch result goes to the
 * source-of-truth writer, which stores it through the DAOs, and readers then emit from DAO flows
 * behind a small memory cache. Callers get the stores through the observe methods. getTeamFamilies
 * and getTeam skip the stores and call the API or DAO directly on the given dispatcher, and
 * clearAllStores empties all three stores.
 */
package app.repository

import app.api.MobileApiService
import app.data.dao.TeamDao
import app.data.dao.UserDao
import app.fetch.responseFetcher
import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.fenrolin.mobile.data.api.response.RosterResponse
import com.fenrolin.mobile.data.api.response.TeamFamiliesResponse
import com.fenrolin.mobile.data.api.response.TeamResponse
import com.fenrolin.mobile.data.entity.UserToTeamRef
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@OptIn(kotlin.time.ExperimentalTime::class)
class TeamRepositoryImpl(
    val dataApi: MobileApiService,
    val teamDao: TeamDao,
    val userDao: UserDao,
    val dispatcher: CoroutineDispatcher,
) : TeamRepository {
    /**
     * Roster users per team key, read from the team DAO's roster rows.
     */
    private val rosterCache: Store<TeamKey, List<RosterUser>>
    /**
     * Per team, a list of user lists; the writer stores users grouped under one family id per
     * family.
     */
    private val familyCache: Store<TeamKey, List<List<User>>>
    /**
     * Teams per program key, kept in the team DAO.
     */
    private val programTeamsCache: Store<ProgramKey, List<Team>>

    /**
     * Each store gets its own policy built here: at most three keys in memory, each dropped ten
     * minutes after it is written.
     */
    init {
        // One in-memory cache policy shared by all three stores.
        fun <K : Any, V : Any> memoryPolicy() = MemoryPolicy.builder<K, V>()
            .setMaxSize(3L)
            .setExpireAfterWrite(10.minutes)
            .build()
        // The writer hands only non-empty roster responses to RosterMappingLambda, so an empty
        // response leaves previously stored roster rows as they were.
        rosterCache = StoreBuilder.from<TeamKey, RosterResponse, List<RosterUser>>(
            fetcher = responseFetcher { key: TeamKey ->
                dataApi.getTeamRoster(key.siteId, key.teamId)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { key: TeamKey ->
                    teamDao.observeRosterUsers(key.siteId, key.teamId)
                },
                writer = { key: TeamKey, response: RosterResponse ->
                    if (response.roster.isNotEmpty())
                        RosterMappingLambda(this@TeamRepositoryImpl)(key, response)
                },
                delete = { key: TeamKey ->
                    teamDao.clearRosterUsers(key.siteId, key.teamId)
                },
                deleteAll = {
                    teamDao.clearAllRosterUsers()
                },
            ),
        ).cachePolicy(memoryPolicy()).build()
        // The fetch passes an empty list and a fixed include string, and the reader builds
        // families from the team's stored users through TeamFamiliesFlow.
        familyCache = StoreBuilder.from<TeamKey, TeamFamiliesResponse, List<List<User>>>(
            fetcher = responseFetcher { key: TeamKey ->
                dataApi.getTeamFamilies(key.siteId, key.teamId, emptyList(), "user_information,site,team,features")
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { key: TeamKey ->
                    TeamFamiliesFlow(userDao.observeTeamUsers(key))
                },
                writer = { key: TeamKey, response: TeamFamiliesResponse ->
                    // Each family's members share one family id; all of them are linked to the team.
                    response.families.forEach { family ->
                        val familyId = userDao.getOrCreateFamilyIdForUsers(family.members.map { UserKey(key.siteId, it.id) })
                        // Each member is stored with the request key's site id and the family id
                        // found or created just above.
                        val users = family.members.map { it.toUser(key.siteId, false, familyId) }
                        // Users are inserted before their links, one link per member to this team;
                        // a family of three yields three users and three UserToTeamRef rows.
                        userDao.insertUsers(users)
                        userDao.insertUserToTeamRefs(users.map { UserToTeamRef(it.userKey, key) })
                    }
                },
                delete = { key: TeamKey ->
                    userDao.clearTeamRoster(key)
                },
                deleteAll = {
                    userDao.clearAllTeamLinks()
                },
            ),
        ).cachePolicy(memoryPolicy()).build()
        // Keyed by program, and the whole fetched list of TeamResponse items is written in one
        // insert.
        programTeamsCache = StoreBuilder.from<ProgramKey, List<TeamResponse>, List<Team>>(
            fetcher = responseFetcher { key: ProgramKey ->
                dataApi.getTeamOptions(key.siteId, key.programId)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { key: ProgramKey ->
                    teamDao.observeTeamsByProgram(key)
                        // No teams stored yet reads as null, so a cached request fetches them (an empty list would be taken as the program's teams)
                        .map { teams -> teams.ifEmpty { null } }
                },
                writer = { key: ProgramKey, teams: List<TeamResponse> ->
                    teamDao.insertTeams(teams.map {
                        // Both the team key and the program key take the site id from the request
                        // key, while the team id and program id come from each response item.
                        Team(TeamKey(key.siteId, it.id), it.name, ProgramKey(key.siteId, it.programId), it.orgAccountId, it.avatar, it.rank, isExternalTeam = it.isExternalTeam)
                    })
                },
                delete = { key: ProgramKey ->
                    teamDao.deleteTeamsForProgram(key)
                },
                deleteAll = {
                    teamDao.deleteAllTeams()
                },
            ),
        ).cachePolicy(memoryPolicy()).build()
    }

    /**
     * Hands out the family store itself, so reads go through its memory cache and source of truth.
     */
    override fun observeRosters(): Store<TeamKey, List<List<User>>> =
        familyCache

    /**
     * Skips the store and database and returns the raw response body from a direct API call.
     */
    override suspend fun getTeamFamilies(programId: Int, teamId: Int): TeamFamiliesResponse = withContext(dispatcher) {
        val response = dataApi.getTeamFamilies(programId, teamId, emptyList(), "user_information,site,team,features")
        // A null body throws IllegalStateException rather than returning null.
        response.body() ?: error("Empty body in team families response")
    }

    /**
     * Reads one team straight from the DAO on the dispatcher and returns whatever it gives, null
     * included.
     */
    override suspend fun getTeam(teamKey: TeamKey): Team? = withContext(dispatcher) {
        teamDao.getTeam(teamKey)
    }

    /**
     * Store clearAll also runs each source of truth's deleteAll, which empties the roster rows,
     * team links and teams in storage.
     */
    @OptIn(ExperimentalStoreApi::class)
    override suspend fun clearAllStores(): Unit = withContext(dispatcher) {
        rosterCache.clearAll()
        familyCache.clearAll()
        programTeamsCache.clearAll()
    }

    /**
     * Returns the DAO flow directly, without the dispatcher or any store.
     */
    override fun observeTeamsByIds(teamIds: ArrayList<com.fenrolin.mobile.data.model.UserKey>): Flow<List<com.fenrolin.mobile.data.model.HydratedTeam>> =
        teamDao.observeTeams(teamIds)

    /**
     * Hands out the roster store itself.
     */
    override fun observeTeamRosterUsers(): Store<TeamKey, List<RosterUser>> =
        rosterCache

    /**
     * Hands out the program teams store itself.
     */
    override fun observeProgramTeams(): Store<ProgramKey, List<Team>> =
        programTeamsCache

    /**
     * Returns Unit at once without waiting on anything.
     */
    override suspend fun awaitCompletion() = Unit
}
