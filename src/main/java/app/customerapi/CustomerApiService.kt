/*
 * Declares the two customer API calls as suspending Retrofit methods. Both are addressed by
 * account and application path segments and are authorized through the Authorization header. The
 * pre-upload call sends the screenshot name as a query parameter and returns the parsed response,
 * while the screens call posts a raw request body and returns nothing.
 */
package app.customerapi

import com.seldevel.data.remote.customerapi.response.PreUploadScreenshotResponse

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CustomerApiService {

    /**
     * Requests a pre-upload for a screenshot with the given name.
     */
    @POST("v1/accounts/{account}/mobile/{application}/pre-upload-screenshot")
    suspend fun preUploadScreenshot(
        @Path("account") account: String,
        @Path("application") application: String,
        @Query("name") name: String,
        @Header("Authorization") authorization: String,
    ): PreUploadScreenshotResponse

    /**
     * Uploads screen capture data.
     */
    @POST("v1/accounts/{account}/mobile/{application}/screens")
    suspend fun postScreens(
        @Path("account") account: String,
        @Path("application") application: String,
        @Header("Authorization") authorization: String,
        @Body screen: RequestBody
    )
}
