package app.repository

import com.fenrolin.mobile.data.entity.Program
import kotlinx.coroutines.flow.Flow

/**
 * Written from its caller, SiteRepositoryImpl's programs store: reads one site's programs from
 * the database.
 */
class SiteProgramsReader(
    private val repository: SiteRepositoryImpl,
) : (Int) -> Flow<List<Program>?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(siteId: Int): Flow<List<Program>?> =
        repository.programDao.observeProgramsBySite(siteId) as Flow<List<Program>?>
}
