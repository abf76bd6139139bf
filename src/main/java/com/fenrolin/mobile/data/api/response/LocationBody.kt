/*
 * Groups a location's name, description and nested AddressBody into one value.
 */
package com.fenrolin.mobile.data.api.response

data class LocationBody(val name: String, val description: String, val address: AddressBody)
