package app.repository

import com.fenrolin.mobile.data.model.SiteSocialWithProgramLinks
import kotlinx.coroutines.flow.Flow

/**
 * Written from its caller, SiteRepositoryImpl's social store: reads one site's social info with
 * its program links from the database.
 */
class SiteSocialReader(
    private val repository: SiteRepositoryImpl,
) : (Int) -> Flow<SiteSocialWithProgramLinks?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(siteId: Int): Flow<SiteSocialWithProgramLinks?> =
        repository.siteDao.observeSiteById(siteId) as Flow<SiteSocialWithProgramLinks?>
}
