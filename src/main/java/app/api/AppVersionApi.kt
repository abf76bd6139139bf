/*
 * Declares one Retrofit GET call that fetches the Android app version record.
 */
package app.api

import com.fenrolin.mobile.data.api.response.AppVersionResponse
import retrofit2.Response
import retrofit2.http.GET

interface AppVersionApi {
    @GET("versions/android")
    suspend fun getAppVersion(): Response<AppVersionResponse>
}
