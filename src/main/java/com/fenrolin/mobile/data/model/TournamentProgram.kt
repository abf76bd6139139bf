/*
 * A list of TournamentProgramItem that can be passed as a Parcelable. writeToParcel writes a
 * single int, and the Creator reads that int back and returns a new empty list.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

class TournamentProgram: ArrayList<TournamentProgramItem>(), Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TournamentProgram> = TournamentProgram.Creator()
    }

    class Creator : Parcelable.Creator<TournamentProgram> {
        // Only a marker int is parcelled; the items are not restored.
        override fun createFromParcel(source: Parcel): TournamentProgram = with(source) {
            // Consumes the int written by writeToParcel so that later reads from the same parcel
            // start after it.
            readInt()
            TournamentProgram()
        }

        override fun newArray(size: Int): Array<TournamentProgram?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
