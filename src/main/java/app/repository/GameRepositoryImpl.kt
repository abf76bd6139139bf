package app.repository

import app.api.MobileApiService

/**
 * Written from its one caller, AppComponent, which builds it from the main API client.
 */
class GameRepositoryImpl(
    private val dataApi: MobileApiService,
) : GameRepository {

    // Nothing runs in the background here, so there is nothing to wait for.
    override suspend fun awaitCompletion() = Unit
}
