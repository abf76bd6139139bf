/*
 * Turns a teams response into team, program and user-to-team link rows and writes them through the
 * repository's team, user and program DAOs. Only the pair's second element is read. All rows are
 * collected in memory first, then written in one block on the repository's scope context: teams,
 * then links, then programs.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.TeamsResponse
import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.UserToTeamRef
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.withContext

class UserTeamsLambda2(
    private val repository: UserDataRepositoryImpl
) : suspend (Any, Pair<Any?, TeamsResponse>) -> Unit {
    override suspend fun invoke(scope: Any, teamsHolder: Pair<Any?, TeamsResponse>) {

        teamsHolder.second.let { teamsResponse ->
            val teams = arrayListOf<Team>()
            val programs = arrayListOf<Program>()
            val userToTeams = arrayListOf<UserToTeamRef>()

            teamsResponse.teams.forEach { originTeam ->
                teams.add(
                    Team(
                        teamKey = TeamKey(
                            siteId = originTeam.siteId,
                            teamId = originTeam.id
                        ),
                        teamName = originTeam.name,
                        programKey = ProgramKey(
                            siteId = originTeam.siteId,
                            programId = originTeam.programId
                        ),
                        orgAccountId = originTeam.orgAccountId,
                        logoUrl = originTeam.avatar,
                        rank = originTeam.rank,
                        isExternalTeam = originTeam.isExternalTeam
                    )
                )

                // One program is added per team, so two teams in the same program give duplicate
                // entries that are removed by program key before insertion.
                programs.add(
                    Program(
                        programKey = ProgramKey(
                            siteId = originTeam.siteId,
                            programId = originTeam.programId
                        ),
                        programName = originTeam.programName
                    )
                )

                // A team with null members adds no links. Each member is linked using the team's
                // site id, the member's id and the team's id.
                originTeam.members?.forEach { originMember ->
                    userToTeams.add(
                        UserToTeamRef(
                            userKey = UserKey(
                                siteId = originTeam.siteId,
                                userId = originMember.id
                            ),
                            teamKey = TeamKey(
                                siteId = originTeam.siteId,
                                teamId = originTeam.id
                            )
                        )
                    )
                }

            }

            withContext(repository.scope) {
                // Teams are deduplicated by team key, and the first occurrence is kept. For
                // example, a team listed twice becomes one row. Links are not deduplicated.
                repository.teamDao.insertTeams(
                    teams = teams.distinctBy { it.teamKey }
                )
                repository.userDao.insertUserToTeamRefs(
                    refs = userToTeams
                )

                // Programs are deduplicated by key, so the first program name seen for a key is
                // the one stored.
                repository.programDao.insertPrograms(
                    ArrayList(programs.distinctBy { it.programKey })
                )
            }
        }
    }
}
