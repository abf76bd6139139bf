/*
 * Holds a site's name, ids and settings and flattens them into an Android Parcel, so the write and
 * read sides must keep one field order.
 */
package com.fenrolin.mobile.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class SiteResponse(
    val name: String,
    val id: Int,
    val orgAccountId: Int,
    val settings: SiteSettingsResponse
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(id)
        out.writeInt(orgAccountId)
        // Settings are written inline rather than as a nested parcelable, so reading them back
        // relies on SiteSettingsResponse's creator at this exact spot.
        settings.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiteResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SiteResponse> {

        /**
         * Reads name, id, orgAccountId, then settings; a null name makes the non-null assertion
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) = SiteResponse(
            parcel.readString()!!, parcel.readInt(), parcel.readInt(),
            SiteSettingsResponse.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SiteResponse?> = arrayOfNulls(size)
    }
}
