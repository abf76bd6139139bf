/*
 * Shows an event's address both as text and as a pin on a map. inflateBinding builds the view
 * binding by hand and requires the address label and the map container. onViewCreated reads the
 * address from the navigation arguments, fills the label and asks the map fragment for its map.
 * onMapReady then drops a marker and centers the camera on the stored coordinates. The address
 * field is the state that the two callbacks share.
 */
package com.fenrolin.mobile.client.eventdetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintTextBinding2
import app.eventdetails.EventLocationFragmentArgs
import app.eventdetails.EventLocationHiltFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.Address
import com.fenrolin.mobile.common.BaseViewModel

class EventLocationFragment : EventLocationHiltFragment<ViewBinding>(), OnMapReadyCallback {
    override val viewModel: EventLocationViewModel by viewModels()
    private val args: EventLocationFragmentArgs by navArgs()
    private var address: Address? = null

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_event_location, null, false)
        // Both the address label and the map container must be present in the layout
        var id = R.id.address_label
        val addressLabel = ViewBindings.findChildViewById<TextView>(view, id)
        if (addressLabel != null) {
            id = R.id.mapFragment
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                return ConstraintTextBinding2(view as ConstraintLayout, addressLabel)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        address = args.address
        // A null argument leaves the label unchanged. The map is still requested below and falls
        // back to coordinates 0,0.
        address?.let {
            // Null parts become empty text. For example, line2 null, city "Austin", state "TX" and
            // zipCode null give "line1\n\nAustin TX " with a blank middle line and a trailing
            // space.
            val addressText = "${it.line1.orEmpty()}\n${it.line2.orEmpty()}\n${it.city.orEmpty()} ${it.state.orEmpty()} ${it.zipCode.orEmpty()}"
            (binding as ConstraintTextBinding2).addressLabel.text = addressText
        }
        (childFragmentManager.findFragmentByTag("mapView") as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        // Each coordinate falls back to 0.0 on its own when address is null.
        val pos = LatLng(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
        map.addMarker(MarkerOptions().position(pos))
        // Zoom 15 is applied together with the move, so the camera centers on the marker in one
        // step.
        val update = CameraUpdateFactory.newLatLngZoom(pos, 15f)
        map.moveCamera(update)
    }
}
