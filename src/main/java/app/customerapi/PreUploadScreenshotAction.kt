package app.customerapi

import com.seldevel.data.remote.customerapi.response.PreUploadScreenshotResponse
import com.seldevel.debugger.screencapture.Capture

/**
 * Use case that requests a screenshot pre-upload from the customer API.
 */
class PreUploadScreenshotAction(
    private val remoteSource: CustomerApiRemoteSource,
    private val screenshot: Capture,
    private val accessToken: String
) {

    suspend operator fun invoke(): PreUploadScreenshotResponse {
        // file name of the screenshot image
        val name = screenshot.a + ".png"

        // The account and application come from the shared config; the access token is sent as a
        // bearer Authorization value.
        return remoteSource.service.preUploadScreenshot(
            account = remoteSource.config.accountId,
            application = remoteSource.config.applicationId,
            name = name,
            authorization = "Bearer $accessToken",
        )
    }
}
