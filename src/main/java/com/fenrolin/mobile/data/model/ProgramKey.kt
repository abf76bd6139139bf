/*
 * Identifies a program by site id and program id, and can be written into an Android Parcel and
 * rebuilt from it.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProgramKey(
    val siteId: Int,
    val programId: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(siteId)
        out.writeInt(programId)
    }

    class Creator : Parcelable.Creator<ProgramKey> {

        /**
         * Reads the two ints in the same order writeToParcel wrote them, so changing the order on
         * only one side would swap siteId and programId.
         */
        override fun createFromParcel(parcel: Parcel) = ProgramKey(
            siteId = parcel.readInt(),
            programId = parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ProgramKey>(size)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
