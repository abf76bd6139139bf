package app.repository

import com.fenrolin.mobile.data.api.response.LocationBody

/**
 * Resolved continuation for LocationRepositoryImpl.createLocation
 * Resume point: createLocation
 */
private suspend fun LocationRepositoryImpl.createLocation(siteId: Int, body: LocationBody) =
    dataApi.createLocation(siteId, body)
