/*
 * Describes a sub-location within a site, linked to its parent by a LocationKey, and writes it to
 * and rebuilds it from an Android Parcel.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.fenrolin.mobile.data.model.LocationKey

data class SubLocation(
    val subLocationId: Int,
    val siteId: Int,
    val subLocationName: String,
    val description: String,
    val parentLocationKey: LocationKey
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The key is written inline through its own writeToParcel, not as a nested parcelable, so no
     * class name precedes its fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(subLocationId)
        writeInt(siteId)
        writeString(subLocationName)
        writeString(description)
        parentLocationKey.writeToParcel(this, flags)
    }

    class Creator : Parcelable.Creator<SubLocation> {
        /**
         * Fields are read in the same order writeToParcel wrote them, with the key last.
         */
        override fun createFromParcel(parcel: Parcel): SubLocation = SubLocation(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            LocationKey.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<SubLocation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubLocation> = Creator()
    }
}
