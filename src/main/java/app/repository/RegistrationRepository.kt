package app.repository

import app.api.MobileApiService

/**
 * Open program registrations and site socials of the given users (comma-separated ids). Never
 * written; written from its callers (GetOpenRegistrationProgramsCoroutine, OrganizationDialogCoroutine).
 */
class RegistrationRepository(private val api: MobileApiService) {
    suspend fun fetch(userIds: String) = api.getOpenRegistrations(userIds)

    suspend fun fetchSiteSocial(userIds: String) = api.getSitesSocialInfo(userIds)
}
