package app.customerapi

import com.seldevel.data.remote.customerapi.response.PreUploadScreenshotResponse

import rm.i_2
import rm.o_2
import rm.s_2
import rm.t_2

import xl.c0_2

/**
 * Callers pass the full Authorization header value, scheme included; neither method adds it.
 */
interface CustomerApiService {

    /**
     * Requests a pre-upload for a screenshot with the given name.
     */
    @o_2("v1/accounts/{account}/mobile/{application}/pre-upload-screenshot")
    suspend fun preUploadScreenshot(
        @s_2("account") account: String,
        @s_2("application") application: String,
        @t_2("name") name: String,
        @i_2("Authorization") authorization: String,
    ): PreUploadScreenshotResponse

    /**
     * Uploads screen capture data.
     */
    @o_2("v1/accounts/{account}/mobile/{application}/screens")
    suspend fun postScreens(
        @s_2("account") account: String,
        @s_2("application") application: String,
        @i_2("Authorization") authorization: String,
        @rm.a_2 screen: c0_2
    )
}
