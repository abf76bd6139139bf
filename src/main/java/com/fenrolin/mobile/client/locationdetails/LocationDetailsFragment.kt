/*
 * Shows one location's name, address, HTML description, optional sub-location and a map marker.
 * onCreate starts loading by the navigation key, and onViewCreated requests the map asynchronously
 * and observes the location. Each update fills the text at once. The marker and camera need the
 * GoogleMap, so a location that arrives earlier is kept in pendingLocation and replayed by
 * onMapReady.
 */
package com.fenrolin.mobile.client.locationdetails

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.model.HydratedLocation
import app.di.PageView
import app.view.ContextExtensionsKt
import app.binding.LocationDetailsBinding
import app.locationdetails.LocationDetailsBaseFragment
import app.locationdetails.LocationDetailsFragmentArgs

class LocationDetailsFragment : LocationDetailsBaseFragment<ViewBinding>(), OnMapReadyCallback {

    private val viewModelLazy: LocationDetailsViewModel by viewModels()
    override val viewModel: BaseViewModel get() = viewModelLazy
    private val argsLazy: LocationDetailsFragmentArgs by navArgs()

    /**
     * Null until onMapReady; while it is null, showLocation skips the marker and camera.
     */
    private var map: GoogleMap? = null
    /**
     * Kept so the previous marker can be removed before a new one is added.
     */
    private var marker: Marker? = null
    /**
     * Latest location seen before the map was ready; cleared once replayed.
     */
    private var pendingLocation: HydratedLocation? = null

    override fun inflateBinding(): ViewBinding {
        return LocationDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance rather than once per view, so a recreated view
        // does not restart the load.
        viewModelLazy.setLocation(argsLazy.locationKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as LocationDetailsBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModelLazy

        val childFragment =
            childFragmentManager.findFragmentById(R.id.location_details_map) as SupportMapFragment
        // A new view brings a new map fragment, so map and marker references from an earlier view
        // must not be used before its onMapReady.
        map = null
        marker = null
        childFragment.getMapAsync(this)

        // Locations arriving before the map is ready are kept until onMapReady
        viewModelLazy
            .location
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { location ->
                if (map != null) {
                    showLocation(location)
                } else {
                    pendingLocation = location
                    // The text fields need no map (showLocation fills them first), so they show before it is ready.
                    showLocation(location)
                }
            }
    }

    override fun onMapReady(gmap: GoogleMap) {
        map = gmap
        // Draws the marker for a location that arrived early. If none has arrived yet, the
        // observer draws it later, because map is now set.
        pendingLocation?.let { showLocation(it) }
        pendingLocation = null
    }

    private fun showLocation(location: HydratedLocation) {
        val binding = binding as LocationDetailsBinding
        binding.addressText.text = location.baseLocation.locationName
        // A null or blank description hides the view; any other value is parsed as HTML in legacy
        // mode.
        location.baseLocation.description?.takeIf(String::isNotBlank)
            ?.let {
                binding.description.visibility = View.VISIBLE
                binding.description.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            ?: run { binding.description.visibility = View.GONE }
        binding.titleText.text = location.address?.displayStringSingleLine
        // Only the sub-location whose id matches the navigation argument is shown; with no match
        // or a null list, both sub-location views are hidden.
        val address = location.subLocations?.find { it.subLocationId == argsLazy.subLocationId }
        if (address != null) {
            binding.sublocationTitle.visibility = View.VISIBLE
            binding.sublocationTitle.text = address.subLocationName
            // The sub-location description is set as plain text, not HTML, and is hidden when
            // blank.
            address
                .description
                .takeUnless { it.isBlank() }
                ?.let {
                    binding.sublocationDescription.visibility = View.VISIBLE
                    binding.sublocationDescription.text = it
                }
                ?: run { binding.sublocationDescription.visibility = View.GONE }
        } else {
            binding.sublocationTitle.visibility = View.GONE
            binding.sublocationDescription.visibility = View.GONE
        }
        val gmap = map ?: return
        // The old marker is removed before the coordinate check, so a location without a latitude
        // or longitude leaves the map with no marker.
        marker?.remove()
        val lat = location.address?.latitude
        val lng = location.address?.longitude
        val latLng = if (lat != null && lng != null) {
            LatLng(lat, lng)
        } else {
            return
        }
        // Stops if the fragment is detached, since the theme lookup needs a context.
        val context = context ?: return
        val color = ContextExtensionsKt.resolveThemeAttr(context, R.attr.colorSecondary)
        val hsv = FloatArray(3)
        // defaultMarker takes only a hue, so the saturation and brightness of the theme colour are
        // dropped; a pure red colorSecondary gives hue 0.
        Color.colorToHSV(color, hsv)
        marker = gmap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.defaultMarker(hsv[0]))
                .flat(false)
                .visible(true)
        )
        // Jumps to zoom 17 centred on the marker, without animation.
        gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackAction(PageView("Event Location"))
    }
}
