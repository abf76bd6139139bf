/*
 * Shows a form for creating a location, with a map, an address autocomplete field, two text inputs
 * and a save button. onViewCreated passes the site id to the view model, requests the map
 * asynchronously, attaches focus, counter and click listeners, and sets up the Places autocomplete
 * widget, whose selections go to CreateLocationPlaceListener. After onMapReady, every value of
 * locationLiveData clears the map, draws one marker titled with addressText and recentres the
 * camera. updateSaveEnabled keeps the save button enabled only while both the description and
 * addressText are non-empty.
 */
package com.fenrolin.mobile.client.chat

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.BaseViewModel
import app.binding.LocationEditBinding
import app.chat2.ChatClickListener2
import app.chat2.CreateLocationFragmentArgs
import app.chat2.CreateLocationPlaceListener
import app.chat2.DescriptionCounterWatcher
import app.chat2.LocationDescriptionFocusListener
import app.chat2.LocationFragmentBase
import app.chat2.LocationNameFocusListener
import app.chat2.TitleCounterWatcher

class CreateLocationFragment : LocationFragmentBase<LocationEditBinding>(), OnMapReadyCallback {
    companion object {
        const val DEFAULT_INT_VALUE = 0
    }

    /**
     * Scoped to this fragment; the same instance is handed to the base class through viewModel.
     */
    val locationViewModel by viewModels<ChatLocationViewModel>()
    private val navArgs by navArgs<CreateLocationFragmentArgs>()
    /**
     * Nothing is drawn until the map is ready; the observer then draws this starting value at
     * once.
     */
    val locationLiveData =
        MutableLiveData<LatLng?>(LatLng(48.754683, 30.216339)) // default: Ukraine
    /**
     * Serves as the marker title and as one half of the save-button condition; the clear button
     * resets it to empty.
     */
    var addressText = ""
    var selectedAddressComponents: AddressComponents? = null

    override fun inflateBinding(): LocationEditBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.location_edit, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationViewModel.siteId = navArgs.siteId
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // getMapAsync calls onMapReady later, so observation of locationLiveData only begins once
        // the map exists.
        mapFragment.getMapAsync(this)

        binding.charRemainingText.visibility = View.GONE
        binding.descriptionEdit.onFocusChangeListener =
            LocationNameFocusListener(this, binding)
        binding.descriptionEdit.addTextChangedListener(TitleCounterWatcher(this, binding))
        binding.titleEdit.onFocusChangeListener =
            LocationDescriptionFocusListener(this, binding)
        binding.titleEdit.addTextChangedListener(DescriptionCounterWatcher(this, binding))
        binding.saveButton.setOnClickListener(ChatClickListener2(1, this, binding))
        val apiKey = getString(R.string.PLACES_API_KEY)
        // Places must be initialized before the autocomplete widget can query it, and the check
        // keeps a re-created view from initializing it again.
        if (!Places.isInitialized()) {
            context?.let { Places.initialize(it, apiKey) }
        }
        val retrievedLocation =
            childFragmentManager.findFragmentById(R.id.et_address) as AutocompleteSupportFragment
        retrievedLocation.run {
            // Only the fields listed here are filled on the Place handed to the selection
            // listener.
            setPlaceFields(
                listOf(
                    Place.Field.ID,
                    Place.Field.ADDRESS,
                    Place.Field.LAT_LNG,
                    Place.Field.NAME,
                    Place.Field.ADDRESS_COMPONENTS
                )
            )
            setHint(this@CreateLocationFragment.getString(R.string.address))
            // Restricts the widget's suggestions to addresses.
            setTypeFilter(TypeFilter.ADDRESS)
            // Hides the widget's built-in search icon by looking it up through the library's own
            // view id.
            this.view?.findViewById<View>(R.id.places_autocomplete_search_button)?.visibility =
                View.GONE
            // The !! makes a missing widget view or input field fail right here, inside
            // onViewCreated.
            val textView =
                this.view?.findViewById<AppCompatEditText>(R.id.places_autocomplete_search_input)!!
            // Replaces the input's hint text, shown while the field is empty.
            textView.hint = this@CreateLocationFragment.getString(R.string.location)
            val closeBtn =
                this.view?.findViewById<View>(R.id.places_autocomplete_clear_button)!!
            // Replacing the clear button's listener means the code here has to empty the input,
            // reset addressText and recompute whether saving is allowed.
            closeBtn.setOnClickListener {
                textView.text?.clear()
                addressText = ""
                updateSaveEnabled()
            }
            // The listener gets the input view, the widget and this fragment, so a selection can
            // update the text and the fragment's state.
            setOnPlaceSelectedListener(
                CreateLocationPlaceListener(
                    textView,
                    retrievedLocation,
                    this@CreateLocationFragment
                )
            )
        }
    }

    private fun saveLocation(viewBinding: LocationEditBinding) {

    }

    override val viewModel: BaseViewModel
        get() = locationViewModel

    override fun onMapReady(googleMap: GoogleMap) {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, even though the
        // map callback outlives it.
        locationLiveData.observe(viewLifecycleOwner) { location ->
            // clear the map, then place a titled marker at the location and move the camera to it
            googleMap.clear()
            val markerOptions = MarkerOptions()
            if (location == null) {
                // A null location stops the redraw with an exception, after the map has already
                // been cleared.
                throw IllegalArgumentException("latlng cannot be null - a position is required.")
            }
            markerOptions.position(location)
            markerOptions.title(addressText)
            googleMap.addMarker(markerOptions)
            // Each update jumps the camera to zoom level 10 at the new position, without
            // animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 10f))
        }
    }

    fun updateSaveEnabled() {
        // For example, the description "Park" with an empty addressText leaves the button
        // disabled; both strings must be non-empty.
        binding.saveButton.isEnabled =
            binding.descriptionEdit.text.toString().isNotEmpty() && addressText.isNotEmpty()
    }
}
