/*
 * Runs teamFamiliesFlow on the repository's dispatcher and returns its result.
 */
package app.repository

import kotlinx.coroutines.withContext

suspend fun TeamRepositoryImpl.teamFamilies() = withContext(dispatcher) { teamFamiliesFlow() }
