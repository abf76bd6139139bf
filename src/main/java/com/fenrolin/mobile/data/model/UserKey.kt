/*
 * Pairs a site id with a user id and writes the two to a Parcel as consecutive ints, with the site
 * id first.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserKey(
    val siteId: Int,
    val userId: Int
) : Parcelable {
    /**
     * Reads siteId and then userId, which matches the write order below.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(siteId)
        parcel.writeInt(userId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserKey> {
        override fun createFromParcel(parcel: Parcel): UserKey {
            return UserKey(parcel)
        }

        /**
         * Returns an all-null array that the framework fills in afterwards.
         */
        override fun newArray(size: Int): Array<UserKey?> {
            return arrayOfNulls(size)
        }
    }
}
