// Stand-in for Google Places SDK model classes (com.google.android.libraries.places:places, not
// usable here: only 6.x is served). Only the members the app calls.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class AddressComponent(val name: String, val types: List<String>)

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

class Place(
    private val address: String? = null,
    private val name: String? = null,
    private val addressComponents: AddressComponents? = null,
    private val latLng: LatLng? = null
) {
    enum class Field { ID, ADDRESS, LAT_LNG, NAME, ADDRESS_COMPONENTS }

    fun getAddress(): String? = address
    fun getName(): String? = name
    fun getAddressComponents(): AddressComponents? = addressComponents
    fun getLatLng(): LatLng? = latLng
}

enum class TypeFilter { ADDRESS }
