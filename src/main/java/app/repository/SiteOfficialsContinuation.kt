/*
 * Fetches one program's officials from the data API and returns the Retrofit Response unchanged.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.OfficialResponse
import com.fenrolin.mobile.data.model.ProgramKey
import retrofit2.Response
import kotlinx.coroutines.withContext

internal suspend fun SiteRepositoryImpl.siteOfficials(programKey: ProgramKey): Response<List<OfficialResponse>> = withContext(scope) {
    // The program key supplies both the site id and the program id.
    dataApi.getProgramOfficials(programKey.siteId, programKey.programId)
}
