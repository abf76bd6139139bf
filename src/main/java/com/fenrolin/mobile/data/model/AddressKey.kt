/*
 * Bundles a site id with an address id as a value-equal key that can be written to a Parcel and
 * rebuilt from it.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class AddressKey(val siteId: Int, val addressId: Int) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(siteId)
        out.writeInt(addressId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressKey> {
        override fun createFromParcel(parcel: Parcel): AddressKey {
            // The read order must match writeToParcel: siteId first, then addressId.
            return AddressKey(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AddressKey?> {
            return arrayOfNulls(size)
        }
    }
}
