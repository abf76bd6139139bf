/*
 * Runs siteProgramsFlow for the given site and program responses in the context held by scope.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ProgramResponse
import kotlinx.coroutines.withContext

suspend fun SiteRepositoryImpl.sitePrograms(
        siteId: Int,
        programs: List<ProgramResponse>
    ) = withContext(scope) { siteProgramsFlow(siteId, programs) }
