package app.repository

import com.fenrolin.mobile.data.api.response.LocationResponse

/**
 * Resolved continuation for LocationRepositoryImpl.createLocation
 * Resume point: saveLocationTree
 */
private suspend fun LocationRepositoryImpl.locationCreateResponse(siteId: Int, response: LocationResponse) {
    // The created location is stored under siteId through saveLocationTree.
    saveLocationTree(siteId, response)
}
