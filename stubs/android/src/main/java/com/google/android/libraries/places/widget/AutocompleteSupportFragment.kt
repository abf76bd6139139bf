// Stand-in for Google Places SDK's autocomplete fragment (com.google.android.libraries.places:places,
// not usable here: only 6.x is served). A plain search field with the SDK's view ids; it queries
// nothing. Its one suggestion is the address typed by hand: tapping it selects a Place with that
// address, components read from "number route, city, state zip" and coordinates 0,0 (nothing is
// geocoded).
package com.google.android.libraries.places.widget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

class AutocompleteSupportFragment : Fragment() {
    var placeFields: List<Place.Field> = emptyList()
        private set
    var typeFilter: TypeFilter? = null
        private set
    var listener: PlaceSelectionListener? = null
        private set
    private var hint: CharSequence? = null
    private var text: CharSequence? = null
    private var selected: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val suggestion = TextView(context).apply {
            id = com.fenrolin.mobile.client.R.id.places_autocomplete_prediction
            visibility = View.GONE
            setPadding(24, 16, 24, 16)
        }
        val input = AppCompatEditText(context).apply {
            id = com.fenrolin.mobile.client.R.id.places_autocomplete_search_input
            hint = this@AutocompleteSupportFragment.hint
            setText(this@AutocompleteSupportFragment.text)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val typed = s?.toString()?.trim().orEmpty()
                    suggestion.text = typed
                    suggestion.visibility = if (typed.isEmpty() || typed == selected) View.GONE else View.VISIBLE
                }
            })
        }
        suggestion.setOnClickListener {
            val address = suggestion.text.toString()
            selected = address
            suggestion.visibility = View.GONE
            // The Places SDK fills only the fields requested through setPlaceFields and leaves the
            // rest null. Here the address, a name cut at the first comma, components parsed from
            // the text and coordinates 0,0 are always set, whatever placeFields holds.
            listener?.onPlaceSelected(Place(address, address.substringBefore(','), components(address), LatLng(0.0, 0.0)))
        }
        val row = LinearLayout(context).apply {
            addView(ImageButton(context).apply { id = com.fenrolin.mobile.client.R.id.places_autocomplete_search_button })
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(ImageButton(context).apply { id = com.fenrolin.mobile.client.R.id.places_autocomplete_clear_button })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(row)
            addView(suggestion)
        }
    }

    /** "12 Main St, Springfield, IL 62701": street number and route, locality, state and postal code. */
    private fun components(address: String): AddressComponents {
        val parts = address.split(',').map { it.trim() }
        val list = mutableListOf<AddressComponent>()
        val street = parts[0].split(' ', limit = 2)
        if (street.size == 2 && street[0].all { it.isDigit() }) {
            list += AddressComponent(street[0], listOf("street_number"))
            list += AddressComponent(street[1], listOf("route"))
        } else {
            list += AddressComponent(parts[0], listOf("route"))
        }
        parts.getOrNull(1)?.let { list += AddressComponent(it, listOf("locality")) }
        parts.getOrNull(2)?.split(' ')?.filter { it.isNotEmpty() }?.let { words ->
            val zip = words.lastOrNull()?.takeIf { w -> w.any { it.isDigit() } }
            val state = (if (zip != null) words.dropLast(1) else words).joinToString(" ")
            if (state.isNotEmpty()) list += AddressComponent(state, listOf("administrative_area_level_1"))
            if (zip != null) list += AddressComponent(zip, listOf("postal_code"))
        }
        return AddressComponents(list)
    }

    private fun input(): AppCompatEditText? =
        view?.findViewById(com.fenrolin.mobile.client.R.id.places_autocomplete_search_input)

    fun setPlaceFields(fields: List<Place.Field>) { placeFields = fields }
    /**
     * The filter is kept but never applied, since no query runs; in the SDK it narrows the
     * predictions.
     */
    fun setTypeFilter(filter: TypeFilter?) { typeFilter = filter }
    /**
     * onError is never called here, while the SDK reports failed requests through it.
     */
    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) { this.listener = listener }
    fun setHint(hint: CharSequence?) { this.hint = hint; input()?.hint = hint }
    fun setText(text: CharSequence?) { this.text = text; input()?.setText(text) }
}
