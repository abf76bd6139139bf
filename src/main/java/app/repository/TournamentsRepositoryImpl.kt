/*
 * Serves tournament names and tournament lookups by link straight from the mobile API, and
 * tournament game lists through a Store. The Store combines a network fetcher, the DAO as source
 * of truth and a small memory cache. Fetched game responses are mapped to entities, with type and
 * state keys turned into display values, and then replace the stored games for their key. Callers
 * get the Store itself and make their reads and refreshes through it.
 */
package app.repository

import app.api.MobileApiService
import app.api.TournamentGamesApi
import app.data.dao.TournamentDao
import app.fetch.responseFetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.fenrolin.mobile.data.api.response.TournamentGameResponse
import com.fenrolin.mobile.data.entity.TournamentGame
import com.fenrolin.mobile.data.entity.TournamentKey
import com.fenrolin.mobile.data.model.TournamentEventType
import java.util.Locale
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.fenrolin.mobile.data.api.response.TournamentResponse
import kotlin.time.ExperimentalTime
import retrofit2.Response

/**
 * The opt-in covers the kotlin.time duration used for the cache expiry.
 */
@OptIn(ExperimentalTime::class)
class TournamentsRepositoryImpl (
    private val dataApi: MobileApiService,
    private val tournamentDataApi: TournamentGamesApi,
    private val tournamentDao: TournamentDao,
) : TournamentRepository {

    /**
     * Maps the raw HTTP status so callers can tell "no content" from failure: 200 gives the body's
     * description (null if the body is absent), 204 gives an empty string, and any other status
     * gives null.
     */
    override suspend fun getTournamentName(siteId: Int, programId: Int): String? {
        val response = dataApi.getProgramDescription(siteId, programId)
        return when(response.raw().code) {
            200 -> response.body()?.description
            204 -> ""
            else -> null
        }
    }

    /**
     * Hands back the Retrofit response for the link unchecked, and nothing is written locally
     * here.
     */
    override suspend fun saveTournament(link: String): Response<TournamentResponse> {
        return dataApi.getTournamentFromLink(link)
    }

    /**
     * Built once per repository instance. At most two tournament keys stay in memory, each for
     * five minutes after it is written, before the Store falls back to the DAO or the network.
     */
    private val tournamentGamesCache: Store<TournamentKey, List<TournamentGame>> = run {
        val cacheConfigBuilder = MemoryPolicy.builder<TournamentKey, List<TournamentGame>>()
        cacheConfigBuilder.setMaxSize(2L)
        cacheConfigBuilder.setExpireAfterWrite(5.minutes)
        val cacheConfig = cacheConfigBuilder.build()

        // Fetches a key's games from the games API by its siteId and programId.
        val fetcher = responseFetcher<TournamentKey, List<TournamentGameResponse>> { key ->
            tournamentDataApi.getTournamentGames(key.siteId, key.programId)
        }

        // The writer translates the type key against ten known event types, and any other key
        // becomes REGULAR's value. It translates the state key against three known states in the
        // same way. delete clears one key's games, and deleteAll clears every key's games.
        val cacheCallbacks = SourceOfTruth.of<TournamentKey, List<TournamentGameResponse>, List<TournamentGame>>(
            // No games stored (yet, or between the writer's delete and insert) reads as null: a cached request fetches them, and no empty list reaches the schedule (an empty list was taken as the tournament's games)
            reader = { key: TournamentKey -> (tournamentDao.observeGame(key) as Flow<List<TournamentGame>>).map { games -> games.ifEmpty { null } } },
            writer = { key: TournamentKey, dataList: List<TournamentGameResponse> ->
                val entityList = dataList.map { game ->
                    val typeValue =
                        listOf(
                            TournamentEventType.PLAYOFF,
                            TournamentEventType.CHAMPIONSHIP,
                            TournamentEventType.TEAM_PRACTICE,
                            TournamentEventType.TEAM_SCRIMAGE,
                            TournamentEventType.QUARTERFINAL,
                            TournamentEventType.SEMIFINAL,
                            TournamentEventType.FINAL,
                            TournamentEventType.FRIENDLY,
                            TournamentEventType.POOL_PLAY,
                            TournamentEventType.TOURNAMENT,
                        ).find { game.type == it.key }?.value
                            ?: TournamentEventType.REGULAR.value

                    // Unknown states are title-cased word by word
                    val stateValue =
                        listOf(
                            TournamentEventType.DEFAULT,
                            TournamentEventType.PLAYED_REGULAR_TIME,
                            TournamentEventType.PLAYED_OVERTIME,
                        ).find { game.state == it.key }?.value
                            ?: run {
                                // Casing follows the device's default locale. For example, a state
                                // "IN PROGRESS" lowercases to "in progress", splits into ["in",
                                // "progress"] and becomes "In Progress".
                                val words = game.state.lowercase(Locale.getDefault()).split(" ")
                                val builder = StringBuilder()
                                // Empty words from repeated spaces get neither text nor a
                                // separator, so "a  b" splits to ["a", "", "b"] and becomes "A B".
                                words.forEachIndexed { index, word ->
                                    if (index > 0 && word.isNotEmpty()) builder.append(" ")
                                    if (word.isNotEmpty()) {
                                        builder.append(
                                            word.substring(0, 1).uppercase(Locale.getDefault()) + word.substring(1)
                                        )
                                    }
                                }
                                builder.toString()
                            }

                    // Each entity carries the request key, and the other response fields are
                    // copied over unchanged.
                    TournamentGame(
                        key = key,
                        id = game.id,
                        createOn = game.createOn,
                        programId = game.programId,
                        scheduleId = game.scheduleId,
                        scheduleType = game.scheduleType,
                        locationId = game.locationId,
                        type = typeValue,
                        state = stateValue,
                        homeTeam = game.homeTeam,
                        awayTeam = game.awayTeam,
                        expectedDuration = game.expectedDuration,
                        startDateTime = game.startDateTime,
                        endDateTime = game.endDateTime,
                        label = game.label,
                        nextRoundGameId = game.nextRoundGameId,
                        prevRoundGame1Label = game.prevRoundGame1Label,
                        prevRoundGame2Label = game.prevRoundGame2Label,
                        round = game.round,
                    )
                }

                tournamentDao.deleteGame(key)
                tournamentDao.insertGames(entityList)
            },
            delete = { key: TournamentKey -> tournamentDao.deleteGame(key) },
            deleteAll = { tournamentDao.deleteAllGames() },
        )

        // Data from the fetcher goes through the writer, and callers read it back through the
        // reader, under the memory policy above.
        StoreBuilder.from(fetcher, cacheCallbacks).cachePolicy(cacheConfig).build()
    }

    /**
     * Every call returns the same Store instance, so all callers share one memory cache.
     */
    override fun observeTournamentGames(): Store<TournamentKey, List<TournamentGame>> = tournamentGamesCache
}
