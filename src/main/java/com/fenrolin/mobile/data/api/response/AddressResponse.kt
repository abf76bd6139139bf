/*
 * Holds an address with an integer id, where only zipCode and postalCode may be null.
 */
package com.fenrolin.mobile.data.api.response

data class AddressResponse(
    val id: Int,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zipCode: String?,
    val postalCode: String?,
    val latitude: String,
    val longitude: String,
)
