package app.repository

import com.fenrolin.mobile.data.api.response.ProgramResponse
import retrofit2.Response

/**
 * Written from its caller, SiteRepositoryImpl.observeSite: fetches the site's program options.
 */
class EventFeedSiteLambda(
    private val repository: SiteRepositoryImpl,
    private val siteId: Int,
) : suspend () -> Response<List<ProgramResponse>> {
    override suspend fun invoke(): Response<List<ProgramResponse>> = repository.sitePrograms(siteId)
}
