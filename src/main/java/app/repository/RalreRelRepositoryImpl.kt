package app.repository

import app.api.MobileApiService
import app.data.dao.StandingsDao
import app.fetch.ResponseToResult
import com.fenrolin.mobile.data.entity.RalreRel
import com.fenrolin.mobile.data.entity.RalreRelResponse
import com.fenrolin.mobile.data.model.SiteKey
import kotlin.time.Duration.Companion.minutes

class RalreRelRepositoryImpl(
    private val dataApi: MobileApiService,
    private val ralreRelDao: StandingsDao,
) : RalreRelRepository {

    /**
     * Built once per repository, so every observeRalreRel caller shares this one instance.
     */
    private val standingsCache: e8.j_2<SiteKey, List<RalreRel>> = f8.m_2(
        // fetcher
        ResponseToResult { key: SiteKey -> dataApi.getProgramStandings(key.siteId, key.programId) },
        // source of truth: reader, writer, delete, delete all
        f8.f_2(
            { key: SiteKey -> ralreRelDao.observeStandings(key.siteId, key.programId) },
            { _: SiteKey, response: RalreRelResponse -> ralreRelDao.insertStandings(response.standings) },
            { key: SiteKey -> ralreRelDao.deleteStandingsForProgram(key.siteId, key.programId) },
            { ralreRelDao.deleteAllStandings() }
        ),
        // in-memory cache policy
        e8.g_2.a_2<SiteKey, List<RalreRel>>().apply {
            c(2L)
            b(5.minutes)
        }.a()
    )

    /**
     * Returns the same instance on every call.
     */
    override fun observeRalreRel(): e8.j_2<SiteKey, List<RalreRel>> = standingsCache
}
