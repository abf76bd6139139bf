/*
 * Deletes the stored teams of one program on the repository's dispatcher, passing a key rebuilt
 * from its site and program ids.
 */
package app.repository

import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.withContext

class ProgramTeamsLambda(
    private val repository: TeamRepositoryImpl
) {

    suspend operator fun invoke(programKey: ProgramKey) {
        withContext(repository.dispatcher) {
            repository.teamDao.deleteProgramTeams(
                ProgramKey(programKey.siteId, programKey.programId)
            )
        }
    }

}
