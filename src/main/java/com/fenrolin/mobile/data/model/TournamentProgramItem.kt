/*
 * Holds one game record of a tournament program, with its two teams, start, end and creation
 * times, ids, labels and state, and turns it into and back from an Android Parcel. writeToParcel
 * writes every field in a fixed order and embeds each team through ProgramTeam's own writer. The
 * Parcel constructor, reached through CREATOR, reads the fields back in that same order, so the
 * two lists must change together.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class TournamentProgramItem(
    val awayTeam: ProgramTeam,
    val createdOn: String,
    val endDateTime: String,
    val expectedDuration: Int,
    val homeTeam: ProgramTeam,
    val id: Int,
    val label: String,
    val locationId: Int,
    val nextRoundGameId: Int,
    val prevRoundGame1Label: String,
    val prevRoundGame2Label: String,
    val programId: Int,
    val round: Int,
    val scheduleId: Int,
    val scheduleType: String,
    val startDateTime: String,
    val state: String,
    val type: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping any two reads
     * shifts every later value onto the wrong field. Each !! throws if a string was written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        ProgramTeam.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        ProgramTeam.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Teams are written inline rather than as a tagged nested Parcelable. Because of this,
        // ProgramTeam.CREATOR must consume exactly the bytes that ProgramTeam.writeToParcel emits
        // here, or every field after awayTeam is misread.
        awayTeam.writeToParcel(parcel, flags)
        parcel.writeString(createdOn)
        parcel.writeString(endDateTime)
        parcel.writeInt(expectedDuration)
        homeTeam.writeToParcel(parcel, flags)
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeInt(locationId)
        parcel.writeInt(nextRoundGameId)
        parcel.writeString(prevRoundGame1Label)
        parcel.writeString(prevRoundGame2Label)
        parcel.writeInt(programId)
        parcel.writeInt(round)
        parcel.writeInt(scheduleId)
        parcel.writeString(scheduleType)
        parcel.writeString(startDateTime)
        parcel.writeString(state)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through the static field named CREATOR, and naming the companion
     * object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<TournamentProgramItem> {
        override fun createFromParcel(parcel: Parcel): TournamentProgramItem {
            return TournamentProgramItem(parcel)
        }

        override fun newArray(size: Int): Array<TournamentProgramItem?> {
            return arrayOfNulls(size)
        }
    }

}
