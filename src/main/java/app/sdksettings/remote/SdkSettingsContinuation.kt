/*
 * Fetches SDK settings through request.api for the account held in request.settings.
 */
package app.sdksettings.remote

import com.seldevel.data.remote.sdksettings.response.SdkSettingsResponse

internal suspend fun fetchSdkSettings(request: ChatRepository): SdkSettingsResponse =
    request.api.fetchSettings(request.settings.account)
