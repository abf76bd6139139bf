/*
 * Posts the stored payload to the screens endpoint, using the config's account and application IDs
 * and a Bearer credential built from the token; the body is built from the payload and a JSON
 * UTF-8 media type string.
 */
package app.customerapi

import xl.c0_2
import xl.v_2

/**
 * Use case that uploads screen capture JSON to the customer API.
 */
class ScreenUploadAction(
    private val remoteSource: CustomerApiRemoteSource,
    private val token: String,
    private val payload: String
) {

    suspend operator fun invoke() {
        remoteSource.service.postScreens(
            account = remoteSource.config.accountId,
            application = remoteSource.config.applicationId,
            authorization = "Bearer $token",
            screen = c0_2.a_2.a(payload, v_2.a_2.b("application/json; charset=utf-8"))
        )
    }
}
