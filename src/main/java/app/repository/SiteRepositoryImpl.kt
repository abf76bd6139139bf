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
import util.fetcherOf
import util.observe
import kotlin.time.Duration.Companion.minutes

class SiteRepositoryImpl(
    val dataApi: MobileApiService,
    val siteDao: SiteDao,
    val programDao: ProgramDao,
    val userDao: UserDao,
    val scope: CoroutineDispatcher,
) : SiteRepository{
    /**
     * The social, programs and officials caches all share this one configuration.
     */
    private val cacheConfig = e8.g_2.a_2<Any, Any>()
        .apply {
            c(10L)
            b(10.minutes)
        }
        .a()

    private val socialCache: e8.j_2<Int, SiteSocialWithProgramLinks> = f8.m_2(fetcherOf(SiteSocialLoader(this)), f8.f_2(SiteSocialReader(this),
        SiteSocialContinuation(this), SiteSocialContinuation2(this), SiteSocialCollector2(this)), cacheConfig)

    init {
        val roster = f8.m_2(fetcherOf(SiteProgramsLoader(this)), f8.f_2(
            SiteProgramsReader(this), SiteProgramsContinuation(
                this
            ), SitePrograms(this), SiteProgramsContinuation2(this)), cacheConfig)
    }

    private val officialsCache: e8.j_2<ProgramKey, List<Official>> = f8.m_2(fetcherOf(SiteOfficialsContinuation(this)), f8.f_2(
        SiteOfficialsReader(this),
        SiteOfficialsContinuation2(this), SiteOfficialsFetchContinuation(this), SiteOfficialsContinuation3(this)), cacheConfig)

    /**
     * Only socialCache is cleared here; officials entries are kept.
     */
    override suspend fun clearAllStores() {
        withContext(scope) { socialCache.a() }
    }

    /**
     * Returns the cache itself, so callers see entries emptied by clearAllStores.
     */
    override fun observeSiteSocials() = socialCache

    /**
     * DAO reads switch to the dispatcher held in scope, despite that name.
     */
    override suspend fun getSiteBySiteId(siteId: Int): Site = withContext(scope) { siteDao.getSite(siteId) }

    /**
     * Reads the stored user keys first, then the sites linked to any of them.
     */
    override suspend fun getUserFamilySites(): List<Site> = withContext(scope) {
        val keys = userDao.getUserKeys()
        siteDao.getSitesForUsers(keys)
    }

    /**
     * The same siteId is passed to the source and both mappers.
     */
    override fun observeSite(siteId: Int) = observe(EventFeedSiteLambda(this, siteId),
        SiteProgramsMapper(siteId), SiteProgramsWithSettingsMapper(siteId))

    override fun observeProgramOfficials() =  officialsCache

    override suspend fun getPrograms(): List<Program> = withContext(scope) { programDao.getAllPrograms() }

    private suspend fun clearSitePrograms() {
        // Deletes every program on dispatcher rather than the caller's context.
        withContext(dispatcher) { programDao.deleteAllPrograms() }
    }
}
