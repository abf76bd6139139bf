/*
 * Bundles a location with its optional sub-locations and address, and writes all three into a
 * single Parcel by hand. writeToParcel and createFromParcel must agree field by field: the base
 * location, then a presence flag and a count with the sub-locations, then a presence flag with the
 * address.
 */
package com.fenrolin.mobile.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.fenrolin.mobile.data.entity.Address
import com.fenrolin.mobile.data.entity.Location
import com.fenrolin.mobile.data.entity.SubLocation

data class HydratedLocation(
    val baseLocation: Location,
    val subLocations: List<SubLocation>?,
    val address: Address?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseLocation.writeToParcel(parcel, flags)
        // A 0 flag marks a null list, which stays distinct from an empty one: an empty list writes
        // 1 and then a size of 0.
        if (subLocations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subLocations.size)
            for (subLocation in subLocations) {
                subLocation.writeToParcel(parcel, flags)
            }
        }

        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HydratedLocation> {

        override fun createFromParcel(parcel: Parcel): HydratedLocation {
            return HydratedLocation(
                parcelableCreator<Location>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<SubLocation>(size).apply {
                        for (i in 0 until size) {
                            add(SubLocation.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<Address>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HydratedLocation?> {
            return arrayOfNulls(size)
        }
    }
}
