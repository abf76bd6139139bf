/*
 * Serves site, program and official data from local DAOs and, through Store caches, from the
 * mobile API. Each Store pairs a fetcher wrapped by responseFetcher with a SourceOfTruth built
 * from a reader, a writer, a single-key delete and a delete-all, and each gets its own memory
 * policy from cacheConfig. Direct DAO reads and store clearing run on the injected dispatcher via
 * withContext. observeSite instead goes through resourceFlow and maps fetched program responses to
 * ProgramWithSettings keyed by site.
 */
package app.repository

import app.api.MobileApiService
import com.fenrolin.mobile.data.entity.Official
import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.SiteSocialWithProgramLinks
import app.data.dao.ProgramDao
import app.data.dao.SiteDao
import app.data.dao.UserDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.fetch.resourceFlow
import app.fetch.responseFetcher
import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.fenrolin.mobile.data.api.response.ProgramResponse
import com.fenrolin.mobile.data.api.response.SiteSocialResponse
import com.fenrolin.mobile.data.model.ProgramWithSettings
import kotlin.time.Duration.Companion.minutes

@OptIn(kotlin.time.ExperimentalTime::class)
class SiteRepositoryImpl(
    val dataApi: MobileApiService,
    @JvmField
    val siteDao: SiteDao,
    val programDao: ProgramDao,
    val userDao: UserDao,
    val scope: CoroutineDispatcher,
) : SiteRepository{
    /**
     * Each call builds a fresh policy, so every Store keeps its own in-memory cache of at most 10
     * entries, and each entry is dropped 10 minutes after it was written.
     */
    private fun <K : Any, V : Any> cacheConfig() = MemoryPolicy.builder<K, V>()
        .apply {
            setMaxSize(10L)
            setExpireAfterWrite(10.minutes)
        }
        .build()

    /**
     * Keyed by site id: misses are fetched through SiteSocialCollector and written through
     * siteSocialContinuation, while the third lambda (siteSocial) is the single-key delete and the
     * fourth (SiteSocialCollector2) the delete-all.
     */
    private val socialCache: Store<Int, SiteSocialWithProgramLinks> = StoreBuilder.from(responseFetcher { siteId: Int -> SiteSocialCollector(this).collect(siteId) }, SourceOfTruth.of(SiteSocialReader(this),
        { siteId: Int, response: SiteSocialResponse -> siteSocialContinuation(siteId, response) }, { siteId: Int -> siteSocial(siteId) }, { SiteSocialCollector2(this).collect() })).cachePolicy(cacheConfig()).build()

    init {
        val roster = StoreBuilder.from(responseFetcher { siteId: Int -> sitePrograms(siteId) }, SourceOfTruth.of(
            SiteProgramsReader(this), { siteId: Int, programs: List<ProgramResponse> -> sitePrograms(
                siteId, programs
            ) }, { siteId: Int -> SitePrograms(this).invoke(siteId) }, { clearSitePrograms() })).cachePolicy(cacheConfig()).build()
    }

    /**
     * Keyed by ProgramKey, which observeSite builds from the site id and the program id; it uses
     * the same four-part source of truth, with the delete-all handed to
     * SiteOfficialsContinuation3.
     */
    private val officialsCache: Store<ProgramKey, List<Official>> = StoreBuilder.from(responseFetcher { key: ProgramKey -> siteOfficials(key) }, SourceOfTruth.of(
        SiteOfficialsReader(this),
        SiteOfficialsContinuation2(this), SiteOfficialsFetchContinuation(this), { SiteOfficialsContinuation3(this).invoke() })).cachePolicy(cacheConfig()).build()

    @OptIn(ExperimentalStoreApi::class)
    suspend fun clearAllStores() {
        // Only socialCache is cleared here, and officialsCache keeps its entries.
        withContext(scope) { socialCache.clearAll() }
    }

    override fun observeSiteSocials() = socialCache

    override suspend fun getSite(siteId: Int): Site? = withContext(scope) { siteDao.getSite(siteId) }

    /**
     * Two DAO reads run in sequence on the same dispatcher, and the result holds only the sites
     * returned for the stored user keys.
     */
    override suspend fun getAllSites(): List<Site> = withContext(scope) {
        val keys = userDao.getAllUserKeys()
        siteDao.getSitesForUsers(keys)
    }

    /**
     * The last lambda turns each program response into a Program with its events and games
     * published flags. For example, response id 7 for site 3 gives ProgramKey(3, 7).
     */
    override fun observeSite(siteId: Int) = resourceFlow(EventFeedSiteLambda(this, siteId),
        { programs: List<ProgramResponse> -> sitePrograms(siteId, programs) }, { programs: List<ProgramResponse> -> programs.map {
            ProgramWithSettings(Program(ProgramKey(siteId, it.id), it.name), it.settings.eventsPublished, it.settings.gamesPublished) } })

    override fun observeProgramOfficials() =  officialsCache

    override suspend fun getSitePrograms(): List<Program> = withContext(scope) { programDao.getAllPrograms() }

    private suspend fun clearSitePrograms() {
        // Deletes every program on scope rather than the caller's context.
        withContext(scope) { programDao.deleteAllPrograms() }
    }

    // Nothing runs in the background here, so there is nothing to wait for.
    override suspend fun awaitCompletion() = Unit
}
