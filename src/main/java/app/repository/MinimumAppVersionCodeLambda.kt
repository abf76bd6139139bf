/*
 * Requests the app version from the repository's auxiliary API and returns it.
 */
package app.repository

private class MinimumAppVersionCodeLambda(
    private val repository: UserDataRepositoryImpl,
) {
    suspend operator fun invoke() = repository.auxiliaryApi.getAppVersion()
}
