package app.repository

import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.withContext

/**
 * Officials are looked up by the program's site ID and program ID.
 */
internal suspend fun SiteRepositoryImpl.siteOfficials(programKey: ProgramKey): ApiListResponse<OfficialDto> = withContext(scope) {
    dataApi.getProgramOfficials(programKey.siteId, programKey.programId)
}
