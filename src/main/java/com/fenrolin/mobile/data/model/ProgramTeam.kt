/*
 * Holds a team's id with an optional division, result and score, and writes them into a Parcel in
 * a fixed order that the Creator reads back.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProgramTeam(
    val divisionId: Int? = null,
    val id: Int,
    val result: String? = null,
    val score: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Int is written as a 1 or 0 flag, followed by the value only when present,
        // so null survives the round trip; for example, score 3 writes 1 then 3, and a null score
        // writes a single 0.
        if (divisionId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(divisionId)
        }
        out.writeInt(id)
        out.writeString(result)
        if (score == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(score)
        }
    }

    class Creator : Parcelable.Creator<ProgramTeam> {

        /**
         * Reads a flag and then the value, in write order; a 0 flag skips the value read, matching
         * the single int that was written for null.
         */
        override fun createFromParcel(parcel: Parcel) = ProgramTeam(
            divisionId = if (parcel.readInt() == 0) null else parcel.readInt(),
            id = parcel.readInt(),
            result = parcel.readString(),
            score = if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ProgramTeam>(size)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
