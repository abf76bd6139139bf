/*
 * Loads the open programs for one site. It marks the view model as loading, sends the ids of the
 * checked users to the open-registration repository, and stores that site's open programs in
 * programList. Failures go to dispatchErrorAction or handleApiException, and loading is cleared on
 * each path.
 */
package app.registration

import com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel
import com.fenrolin.mobile.data.entity.Site

class GetOpenRegistrationProgramsCoroutine(private val viewModel: ProgramRegistrationViewModel, private val site: Site) {
    suspend fun run() {
        viewModel.loadingState.value = true
        // Only checked users count: users 5 (checked), 7 (unchecked) and 9 (checked) give "5,9",
        // and no checked users give an empty string.
        val userIds = viewModel.userFilter.userCheckState.value.users
            .filter { (_, checked) -> checked }
            .map { (user, _) -> user.baseUser.userKey.userId }
            .joinToString(",")
        try {
            val openRegistrationResponse = viewModel.openRegistrationRepo.fetch(userIds)
            if (openRegistrationResponse.isSuccessful) {
                // first throws if no entry matches both siteId and orgAccountId, and that
                // exception reaches the catch below.
                openRegistrationResponse.body()?.also { programs ->
                    viewModel.programList.value = programs
                        .first { it.siteId == site.siteId && it.orgAccountId == site.orgAccountId }
                        .programLinks.openPrograms
                    viewModel.loadingState.value = false
                }
            } else {
                ProgramRegistrationViewModel.dispatchErrorAction(viewModel, openRegistrationResponse.code(),
                    openRegistrationResponse.errorBody()?.string())
            }
            viewModel.loadingState.value = false
        } catch (ex: Exception) {
            viewModel.loadingState.value = false
            viewModel.handleApiException(ex)
        }
    }
}
