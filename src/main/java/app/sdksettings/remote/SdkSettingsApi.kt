/*
 * Declares a Retrofit GET that fetches SDK settings for one account, whose value fills the
 * {account} path segment.
 */
package app.sdksettings.remote

import com.seldevel.data.remote.sdksettings.response.SdkSettingsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SdkSettingsApi {

    @GET("bundle/accounts/{account}/mobile/settings")
    suspend fun fetchSettings(@Path("account") account: String): SdkSettingsResponse
}
