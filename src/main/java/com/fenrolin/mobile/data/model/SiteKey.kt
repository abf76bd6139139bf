/*
 * Holds a site id and a program id, and writes them to and reads them from an Android Parcel using
 * the same layout as ProgramKey.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class SiteKey(
    val siteId: Int,
    val programId: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(siteId)
        out.writeInt(programId)
    }

    class Creator : Parcelable.Creator<SiteKey> {

        /**
         * Reads siteId and then programId, matching the write order; changing the order on only
         * one side would swap the two ids.
         */
        override fun createFromParcel(parcel: Parcel) = SiteKey(siteId = parcel.readInt(),
            programId = parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<SiteKey>(size)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
