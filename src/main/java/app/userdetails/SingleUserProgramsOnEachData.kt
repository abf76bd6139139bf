/*
 * Posts successful program-link lists to the view model's mutablePrograms, optionally switching to
 * a supplied coroutine context first.
 */
package app.userdetails

import com.fenrolin.mobile.client.userdetails.UserDetailsViewModel
import com.fenrolin.mobile.data.entity.UserProgramLink
import app.resource.Resource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class SingleUserProgramsOnEachData(
    private val context: CoroutineContext?,
    private val viewModel: UserDetailsViewModel
) {

  suspend operator fun invoke(resource: Resource<List<UserProgramLink>>) {
    // A null context keeps publish in the caller's context; otherwise the caller suspends until
    // the post is done there.
    if (context != null) {
      withContext(context) { publish(resource) }
    } else {
      publish(resource)
    }
  }

  private fun publish(resource: Resource<List<UserProgramLink>>) {
    // Only Success is handled: the list is posted as received, without deduplication, and other
    // resources are ignored.
    when (resource) {
      is Resource.Success -> {
        viewModel.mutablePrograms.post(resource.data)
      }
    }
  }
}
