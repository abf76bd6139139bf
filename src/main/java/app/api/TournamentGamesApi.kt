/*
 * Requests a single fixed page of up to 100 member-context games for one program on one site.
 */
package app.api

import com.fenrolin.mobile.data.api.response.TournamentGameResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit interface for fetching tournament games.
 */
interface TournamentGamesApi {

    /**
     * Paging is fixed in the path, so a program with more than 100 games returns only its first
     * page.
     */
    @GET("api/sites/{site_id}/programs/{program_id}/games?context=member&pageNum=1&pageSize=100")
    suspend fun getTournamentGames(
        @Path("site_id") siteId: Int,
        @Path("program_id") programId: Int
    ): Response<List<TournamentGameResponse>>
}
