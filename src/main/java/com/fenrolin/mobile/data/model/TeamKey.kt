/*
 * Identifies a team within a site by two ints, which are parcelled one after the other.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class TeamKey(val siteId: Int, val teamId: Int) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TeamKey> = TeamKey.Creator()
    }

    class Creator : Parcelable.Creator<TeamKey> {
        /**
         * Both fields are plain ints, so reading them in a different order than writeToParcel
         * writes them would swap siteId and teamId with no error.
         */
        override fun createFromParcel(source: Parcel): TeamKey = TeamKey(
                source.readInt(),
                source.readInt()
        )

        override fun newArray(size: Int): Array<TeamKey?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(siteId)
        out.writeInt(teamId)
    }
}
