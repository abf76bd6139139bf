package app.repository

import com.fenrolin.mobile.data.api.dto.CreateGameRequest

/**
 * Resolved continuation for EventRepositoryImpl.createNewGame
 * Resume point: createGames
 */
private suspend fun EventRepositoryImpl.createNewGame(request: CreateGameRequest) =
    dataApi.createGames(request.siteId, request)
