// Stand-in for Google Places SDK's selection callback (com.google.android.libraries.places:places,
// not usable here: only 6.x is served).
package com.google.android.libraries.places.widget.listener

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place

interface PlaceSelectionListener {
    fun onPlaceSelected(place: Place)
    fun onError(status: Status)
}
