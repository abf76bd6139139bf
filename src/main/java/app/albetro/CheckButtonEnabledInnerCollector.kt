/*
 * Turns a result of hydrated users into the view model's visible flag for one roster member.
 */
package app.albetro

import com.fenrolin.mobile.client.albetro.AlbeTroViewModel
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.HydratedUser
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class CheckButtonEnabledInnerCollector(private val rosterUser: RosterUser, private val albeTroViewModel: AlbeTroViewModel) : FlowCollector<Resource<List<HydratedUser>>> {
    // Enables the button only when the member is neither the current user nor listed among the member's family users
    override suspend fun emit(value: Resource<List<HydratedUser>>) {
            // Loading or failed results leave the flag as it was.
            if (value !is Resource.Success)
                return
            val users = value.data
            var isMe = false
            // memberId ends up holding the block's Boolean, not an id, and a null or empty member
            // id gives false.
            val memberId = rosterUser.memberId.let { userId ->
                if (userId.isNullOrEmpty()) {
                    false
                } else {
                    // toInt throws NumberFormatException on a non-numeric member id.
                    val hydratedUser = users.firstOrNull { u -> u.baseUser.userKey.userId == userId.toInt() }
                    isMe = hydratedUser?.baseUser?.isMe ?: false
                    val familyContains = hydratedUser?.familyUsers?.map { u -> u.userKey.userId }?.contains(userId.toInt()) ?: false

                    // For example, with member id "42", a matching user whose isMe is false and
                    // family ids [7], the result is true.
                    !isMe && !familyContains
                }
            }
            // postValue allows posting from a background thread.
            albeTroViewModel.visible.postValue(memberId)
    }

}
