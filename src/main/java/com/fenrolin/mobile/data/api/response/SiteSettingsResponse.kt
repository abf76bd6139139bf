/*
 * Holds two site feature flags and parcels each Boolean as an int, 1 for true and 0 for false, so
 * the reader must decode them in the same order.
 */
package com.fenrolin.mobile.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class SiteSettingsResponse(
    val mobileChatEnabled: Boolean,
    val externalTeamsEnabled: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (mobileChatEnabled) 1 else 0)
        out.writeInt(if (externalTeamsEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiteSettingsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SiteSettingsResponse> {

        /**
         * Any nonzero int reads as true; the first read is mobile chat and the second is external
         * teams, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = SiteSettingsResponse(
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SiteSettingsResponse?> = arrayOfNulls(size)
    }
}
