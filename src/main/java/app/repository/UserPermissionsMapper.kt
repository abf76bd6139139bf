/*
 * Saves a permissions response through the given repository on its dispatcher, so map suspends
 * until saving ends.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.UserPermissionsResponse
import kotlinx.coroutines.withContext

internal class UserPermissionsMapper(
  private val repository: UserDataRepositoryImpl,
  private val response: UserPermissionsResponse
) {
  suspend fun map() {
    withContext(repository.dispatcher) {
      response.savePermissions(repository)
    }
  }
}
