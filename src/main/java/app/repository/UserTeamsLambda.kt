/*
 * Collects teams for a family's members by calling the teams API in batches and merging every team
 * list into one successful response.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.FamilyResponse
import com.fenrolin.mobile.data.api.response.TeamResponse
import com.fenrolin.mobile.data.api.response.TeamsResponse
import retrofit2.Response

class UserTeamsLambda(
    private val owner: UserDataRepositoryImpl
) {
    suspend operator fun invoke(response: FamilyResponse): Response<TeamsResponse> {
        if (response.members.isEmpty()) throw Throwable("No family users loaded")

        val allTeams = mutableListOf<TeamResponse>()
        // Only members whose siteIds list is empty are dropped, and a null list still passes,
        // since null != true.
        val userIds = response.members
            .filter { it.siteIds?.isEmpty() != true }
            .map { it.id }

        // Teams are requested for at most 20 users at a time; the first failed response is returned as is
        userIds.chunked(20).forEach { ids ->
            val teamsResponse = owner.api.getTeamsForFamilies(ids, "user,team")
            if (!teamsResponse.isSuccessful) return teamsResponse
            // A successful response with no body adds nothing.
            teamsResponse.body()?.let { allTeams.addAll(it.teams) }
        }

        return Response.success(TeamsResponse(allTeams))
    }
}
