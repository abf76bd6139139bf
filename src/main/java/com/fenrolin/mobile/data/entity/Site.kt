/*
 * Holds a site's identity, owning organization account, chat and external-team flags and URL, and
 * flattens it into an Android Parcel and back through CREATOR.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable

data class Site(
    val siteId: Int,
    val siteName: String,
    val orgAccountId: Int,
    val isMobileChatEnabled: Boolean,
    val siteUrl: String,
    val externalTeamsEnabled: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel carries no field tags, so this write order must match the read order in
     * createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(siteId)
        out.writeString(siteName)
        out.writeInt(orgAccountId)
        // Booleans travel as 1 or 0; any nonzero int reads back as true.
        out.writeInt((if (isMobileChatEnabled) 1 else 0))
        out.writeString(siteUrl)
        out.writeInt((if (externalTeamsEnabled) 1 else 0))
    }

    class Creator : Parcelable.Creator<Site> {
        override fun createFromParcel(parcel: Parcel): Site = Site(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Site?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Site> = Creator()
    }
}
