/*
 * Holds an address with coordinates as strings; address2, zipCode and postalCode default to empty.
 */
package com.fenrolin.mobile.data.api.response

data class AddressBody(
    val address1: String,
    val address2: String = "",
    val city: String,
    val state: String,
    val zipCode: String = "",
    val postalCode: String = "",
    val latitude: String,
    val longitude: String,
)
