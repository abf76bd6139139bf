/*
 * Saves a site's program responses by turning each into a Program keyed by site and program id,
 * with its name, and inserting them through programDao.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ProgramResponse
import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.model.ProgramKey

internal suspend fun SiteRepositoryImpl.siteProgramsFlow(
        siteId: Int,
        programs: List<ProgramResponse>
    ) {
        // Every program gets the same siteId argument, so one call covers one site.
        programDao.insertPrograms(
            ArrayList(programs.map { program ->
                Program(
                    programKey = ProgramKey(
                        siteId = siteId,
                        programId = program.id
                    ),
                    programName = program.name
                )
            })
        )
    }
