/*
 * Loads a program's team options from the data API on the repository's dispatcher.
 */
package app.repository

import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.withContext

suspend fun TeamRepositoryImpl.programTeams(programKey: ProgramKey) =
		withContext(dispatcher) { dataApi.getTeamOptions(programKey.siteId, programKey.programId) }
