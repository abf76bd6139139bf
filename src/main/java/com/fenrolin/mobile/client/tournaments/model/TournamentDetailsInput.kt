/*
 * Packs a tournament program into an Android Parcel and rebuilds it. The packed data is the
 * organization, site, program and master-program identifiers, their optional types and names,
 * optional start and end times, and a description. Both directions cover all eleven fields.
 * CREATOR exposes the Creator that the platform uses to rebuild single instances and arrays.
 */
package com.fenrolin.mobile.client.tournaments.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

/**
 * Parcelable description of a tournament program and its master program
 */
data class TournamentDetailsInput(val organizationId: Int,
                                  val siteId: Int,
                                  val programId: Int,
                                  val programType: String? = null,
                                  val programName: String? = null,
                                  val masterProgramId: Int,
                                  val masterProgramType: String? = null,
                                  val masterProgramName: String? = null,
                                  val startTime: LocalDateTime? = null,
                                  val endTime: LocalDateTime? = null,
                                  val description: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(organizationId)
        parcel.writeInt(siteId)
        parcel.writeInt(programId)
        // Nullable strings may be written as null, and readString gives null back for them, so the
        // optional type and name fields round-trip unchanged.
        parcel.writeString(programType)
        parcel.writeString(programName)
        parcel.writeInt(masterProgramId)
        parcel.writeString(masterProgramType)
        parcel.writeString(masterProgramName)
        // LocalDateTime goes through Java serialization, which also accepts null, so a missing
        // start or end time comes back as null from readSerializable.
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TournamentDetailsInput> {
        override fun createFromParcel(parcel: Parcel): TournamentDetailsInput {
            // Every read must follow the order of writeToParcel. Adding a field on one side only
            // shifts all later reads, for example putting a string where an int was expected.
            return TournamentDetailsInput(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as LocalDateTime?,
                    parcel.readSerializable() as LocalDateTime?,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TournamentDetailsInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentDetailsInput> = Creator()
    }


}
