package app.main

/**
 * Written from its callers (MaintenanceModeViewModel, MainViewModel): the minimum-version check that
 * VersionCheckUseCaseImpl implements.
 */
interface VersionCheckUseCase {
    suspend fun isEqualToOrGreaterThanMinVersion(): Boolean
}
