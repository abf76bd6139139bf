/*
 * Callback for a picked location; subLocationId is null when none applies.
 */
package com.fenrolin.mobile.client.event

import com.fenrolin.mobile.data.model.LocationKey

interface LocationClickListener {
    fun onClickLocation(siteId: Int, locationKey: LocationKey, subLocationId: Int?)
}
