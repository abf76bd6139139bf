/*
 * Handles a place picked in the autocomplete widget by copying its address, address components and
 * coordinates into the location fragment. It then shows the map, schedules a search reset and
 * rechecks whether saving is allowed.
 */
package app.chat2

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.fenrolin.mobile.client.chat.CreateLocationFragment
import tasks.SearchResetTask

class CreateLocationPlaceListener(
    private val editText: AppCompatEditText,
    private val autocompleteFragment: AutocompleteSupportFragment,
    private val fragment: CreateLocationFragment
) : PlaceSelectionListener {
    override fun onPlaceSelected(place: Place) {
        // A place without an address stores an empty string.
        fragment.addressText = place.getAddress() ?: ""
        place.getName()
        // Throws if the place carries no address components.
        fragment.selectedAddressComponents = place.getAddressComponents()!!
        // The cast throws if the place has no coordinates.
        fragment.locationLiveData.value = place.getLatLng() as LatLng
        fragment.binding.mapLayout.visibility = View.VISIBLE
        // The reset task runs on the main looper 300 ms later, after the map is shown and the
        // fields are set.
        Handler(Looper.getMainLooper()).postDelayed(
            SearchResetTask(2, editText, fragment, autocompleteFragment),
            300
        )
        fragment.updateSaveEnabled()
    }

    override fun onError(status: Status) {
    }
}
