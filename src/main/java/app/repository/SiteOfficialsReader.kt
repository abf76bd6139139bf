package app.repository

import com.fenrolin.mobile.data.entity.Official
import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.flow.Flow

/**
 * Written from its caller, SiteRepositoryImpl's officials store: reads one program's officials
 * from the database.
 */
class SiteOfficialsReader(
    private val repository: SiteRepositoryImpl,
) : (ProgramKey) -> Flow<List<Official>?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(programKey: ProgramKey): Flow<List<Official>?> =
        repository.siteDao.observeProgramSites(programKey) as Flow<List<Official>?>
}
