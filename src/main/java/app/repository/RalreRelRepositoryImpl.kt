/*
 * Serves program standings keyed by site and program through one Store. Fetches come from the API,
 * responses are written to the DAO, and reads come back from the DAO as a Flow. Only the
 * response's standings list is stored, and a small in-memory cache sits in front.
 */
package app.repository

import app.api.MobileApiService
import app.data.dao.StandingsDao
import app.fetch.responseFetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.fenrolin.mobile.data.entity.RalreRel
import com.fenrolin.mobile.data.entity.RalreRelResponse
import com.fenrolin.mobile.data.model.SiteKey
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalTime::class)
class RalreRelRepositoryImpl(
    private val dataApi: MobileApiService,
    private val ralreRelDao: StandingsDao,
) : RalreRelRepository {

    /**
     * Built once per repository, so every observeRalreRel caller shares this one instance.
     */
    private val standingsCache: Store<SiteKey, List<RalreRel>> = StoreBuilder.from(
        // fetcher
        responseFetcher { key: SiteKey -> dataApi.getProgramStandings(key.siteId, key.programId) },
        // source of truth: reader, writer, delete, delete all
        SourceOfTruth.of<SiteKey, RalreRelResponse, List<RalreRel>>(
            reader = { key: SiteKey -> ralreRelDao.observeStandings(key.siteId, key.programId) as Flow<List<RalreRel>> },
            writer = { _: SiteKey, response: RalreRelResponse -> ralreRelDao.insertStandings(response.standings) },
            delete = { key: SiteKey -> ralreRelDao.deleteStandingsForProgram(key.siteId, key.programId) },
            deleteAll = { ralreRelDao.deleteAllStandings() }
        )
    ).cachePolicy(
        // in-memory cache policy
        MemoryPolicy.builder<SiteKey, List<RalreRel>>().apply {
            // At most two keys stay in memory, so a third distinct SiteKey evicts one of them.
            setMaxSize(2L)
            // Memory entries expire five minutes after being written, while the DAO keeps the
            // stored rows.
            setExpireAfterWrite(5.minutes)
        }.build()
    ).build()

    /**
     * Every call returns the same Store, so all callers share its memory cache.
     */
    override fun observeRalreRel(): Store<SiteKey, List<RalreRel>> = standingsCache

    // Nothing runs in the background here, so there is nothing to wait for.
    override suspend fun awaitCompletion() = Unit
}
