/*
 * Describes a location tree, where each node may nest sub-locations of the same type, which
 * default to null.
 */
package com.fenrolin.mobile.data.api.response

data class LocationResponse(
    val id: Int,
    val name: String,
    val description: String = "",
    val subLocation: List<LocationResponse>? = null,
    val addressId: Int? = null,
    val address: AddressResponse? = null
)
