/*
 * Fetches permissions and compares the server's semantic minimum version with the fixed version
 * 3.11.7, field by field from major to patch.
 */
package app.main

import app.repository.UserPermissionRepository
import logging.Logger

class VersionCheckUseCaseImpl(
    private val repository: UserPermissionRepository
) : VersionCheckUseCase {
    private val minVersion = "3.11.7"

    override suspend fun isEqualToOrGreaterThanMinVersion(): Boolean {
        val response = repository.fetchPermissions()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val inputVersion = body.semanticMinVersion
            val inputSemVer = inputVersion.parseVersion()
            val minSemVer = minVersion.parseVersion()

            // Returns true when the fetched version is at or below 3.11.7, so "3.11.7" and
            // "2.99.0" give true and "3.12.0" gives false.
            return when {
                inputSemVer.major > minSemVer.major -> false
                inputSemVer.major < minSemVer.major -> true
                inputSemVer.minor > minSemVer.minor -> false
                inputSemVer.minor < minSemVer.minor -> true
                else -> inputSemVer.patch <= minSemVer.patch
            }
        }

        // A failed response or a null body is logged and treated as true.
        Logger.error(response.raw().message)
        return true
    }

    data class SemanticVersion(
        val major: Int,
        val minor: Int,
        val patch: Int
    )

    companion object {
        /**
         * Each of the first three parts must be an integer: "3.11" or "3.11.7-rc" throws from !!
         * out of the check, while parts beyond the third are ignored.
         */
        private fun String.parseVersion(): SemanticVersion {
            return SemanticVersion(
                major = this.split(".").getOrNull(0)?.toIntOrNull()!!,
                minor = this.split(".").getOrNull(1)?.toIntOrNull()!!,
                patch = this.split(".").getOrNull(2)?.toIntOrNull()!!
            )
        }
    }
}
