// Stand-in for Google Places SDK's autocomplete fragment (com.google.android.libraries.places:places,
// not usable here: only 6.x is served). A plain search field with the SDK's view ids; it never
// queries anything, so a place is selected only by calling the listener.
package com.google.android.libraries.places.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            addView(ImageButton(context).apply { id = com.fenrolin.mobile.client.R.id.places_autocomplete_search_button })
            addView(AppCompatEditText(context).apply {
                id = com.fenrolin.mobile.client.R.id.places_autocomplete_search_input
                hint = this@AutocompleteSupportFragment.hint
                setText(this@AutocompleteSupportFragment.text)
            })
            addView(ImageButton(context).apply { id = com.fenrolin.mobile.client.R.id.places_autocomplete_clear_button })
        }
    }

    private fun input(): AppCompatEditText? =
        view?.findViewById(com.fenrolin.mobile.client.R.id.places_autocomplete_search_input)

    fun setPlaceFields(fields: List<Place.Field>) { placeFields = fields }
    fun setTypeFilter(filter: TypeFilter?) { typeFilter = filter }
    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) { this.listener = listener }
    fun setHint(hint: CharSequence?) { this.hint = hint; input()?.hint = hint }
    fun setText(text: CharSequence?) { this.text = text; input()?.setText(text) }
}
