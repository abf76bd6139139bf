/*
 * Posts successful program-link lists to the view model's mutablePrograms after removing
 * duplicates, optionally switching to a supplied coroutine context first.
 */
package app.userdetails

import com.fenrolin.mobile.client.userdetails.UserDetailsViewModel
import com.fenrolin.mobile.data.entity.UserProgramLink
import app.resource.Resource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class MultiUserProgramsOnEachData(
    private val context: CoroutineContext?,
    private val viewModel: UserDetailsViewModel
) {

  suspend operator fun invoke(resource: Resource<List<UserProgramLink>>) {
    // With a null context, publish runs in the caller's context; otherwise the caller suspends
    // until the post is done there.
    if (context != null) {
      withContext(context) { publish(resource) }
    } else {
      publish(resource)
    }
  }

  // Keeps one program per site id and program name.
  private fun publish(resource: Resource<List<UserProgramLink>>) {
    when (resource) {
      is Resource.Success -> {
        // distinctBy keeps the first link for each pair in list order, so two links for site 5 and
        // program A collapse to the earlier.
        val groupedPrograms =
            resource.data
                .distinctBy { it.siteId to it.programName }
        viewModel.mutablePrograms.post(groupedPrograms)
      }
    }
  }
}
