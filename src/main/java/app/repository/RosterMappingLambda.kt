/*
 * Converts a roster response for one team into RosterUser rows and passes them all to the team DAO
 * in a single updateTeams call. Every row gets the site and team ids from the team key, and jersey
 * number and position are looked up by tag in the user's property lists.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.RosterResponse
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.TeamKey

class RosterMappingLambda(private val repository: TeamRepositoryImpl) : suspend (TeamKey, RosterResponse) -> Unit {
    override suspend fun invoke(teamKey: TeamKey, rosterResponse: RosterResponse) {
        // Each lookup takes the first entry whose tag matches. A matching profile entry with a
        // non-null value wins over registration, and a null value falls back to the registration
        // entry. If neither list matches, the field is null. Null property lists are stored as
        // empty lists, and an empty roster sends an empty list.
        repository.teamDao.updateTeams(
            rosterResponse.roster.map { user ->
                RosterUser(
                    siteId = teamKey.siteId,
                    teamId = teamKey.teamId,
                    name = user.name,
                    role = user.role,
                    avatarUrl = user.avatar,
                    email = user.email,
                    mobileNumber = user.mobileNumber,
                    birthDate = user.birthDate,
                    gender = user.gender,
                    address = user.address,
                    membershipStatus = user.membershipStatus,
                    memberId = user.memberId,
                    invoiceStatus = user.invoiceStatus,
                    paymentStatusDeadlineStatus = user.paymentStatusDeadlineStatus,
                    balanceDueAmount = user.balanceDueAmount,
                    pastDueAmount = user.pastDueAmount,
                    paidAmount = user.paidAmount,
                    // Profile properties take precedence over registration properties
                    jerseyNumber = user.profileProperties?.firstOrNull { it.tag == "JERSEY_NUM" }?.value ?: user.registrationProperties?.firstOrNull { it.tag == "JERSEY_NUM" }?.value,
                    position = user.profileProperties?.firstOrNull { it.tag == "POSITION" }?.value ?: user.registrationProperties?.firstOrNull { it.tag == "POSITION" }?.value,
                    registrationProperties = user.registrationProperties ?: emptyList(),
                    profileProperties = user.profileProperties ?: emptyList()
                )
            }
        )
    }
}
