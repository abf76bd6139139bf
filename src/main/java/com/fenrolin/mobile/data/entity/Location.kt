/*
 * Holds a location's key, name, description and optional address as a Parcelize-generated
 * Parcelable; siteId defaults to locationKey.siteId unless it is passed explicitly.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcelable

import com.fenrolin.mobile.data.model.AddressKey
import com.fenrolin.mobile.data.model.LocationKey

import kotlinx.parcelize.Parcelize

@Parcelize data class Location(
    val locationKey: LocationKey,
    val locationName: String?,
    val description: String?,
    val addressKey: AddressKey?,
    val siteId: Int? = locationKey.siteId
) : Parcelable
