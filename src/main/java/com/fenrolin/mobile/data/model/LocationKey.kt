/*
 * Identifies a location by site id and location id, and parcels the pair as two ints.
 * createFromParcel relies on Kotlin evaluating arguments left to right, so siteId is read before
 * locationId, matching the write order.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationKey(val siteId: Int, val locationId: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(siteId)
        parcel.writeInt(locationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationKey> {
        override fun createFromParcel(parcel: Parcel): LocationKey {
            return LocationKey(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<LocationKey?> {
            return arrayOfNulls(size)
        }
    }
}
