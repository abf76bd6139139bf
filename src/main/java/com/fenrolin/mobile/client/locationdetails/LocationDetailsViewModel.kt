/*
 * Holds one location for the details screen. It streams the location from the repository's store
 * by key, reading the cache and also refreshing, and publishes each emission that carries data to
 * location.
 */
package com.fenrolin.mobile.client.locationdetails

import androidx.lifecycle.MutableLiveData
import com.dropbox.android.external.store4.StoreRequest
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.repository.LocationRepository
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.data.model.HydratedLocation
import com.fenrolin.mobile.data.model.LocationKey
import kotlinx.coroutines.flow.onEach

class LocationDetailsViewModel(
    actionCentral: UiActionChannel,
    private val locationRepo: LocationRepository
) : FragmentViewModel(actionCentral::dispatch) {

    val location = MutableLiveData<HydratedLocation>()

    override val windowSettings: WindowSettings
        get() = WindowSettings(TitleMode.GONE, false, false, true)

    fun setLocation(locationKey: LocationKey) {
        try {
            viewModelLaunch(
                locationRepo.observeLocationByKey()
                    .stream(StoreRequest.cached(locationKey, refresh = true))
                    .handleErrors()
                    .onEach { it.data?.let(location::setValue) }
            )
        } catch (e: Exception) {
            handleApiException(e)
        }
    }
}
