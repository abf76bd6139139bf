/*
 * Team is a Parcelable data class for a team's key, name, program key, account, logo, rank, site
 * and external flag. writeToParcel writes these fields in a fixed order, and CREATOR reads them
 * back in that same order, so the two must always change together. siteId defaults to
 * teamKey.siteId but is still written on its own.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey

data class Team(
    val teamKey: TeamKey,
    val teamName: String,
    val programKey: ProgramKey,
    val orgAccountId: Int,
    val logoUrl: String,
    val rank: Int,
    val siteId: Int = teamKey.siteId,
    val isExternalTeam: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = object : Parcelable.Creator<Team> {
            // Reads fields in exactly the order writeToParcel writes them; the !! on readString
            // throws if a null string comes back for teamName or logoUrl.
            override fun createFromParcel(parcel: Parcel): Team {
                return Team(
                    teamKey = TeamKey.CREATOR.createFromParcel(parcel),
                    teamName = parcel.readString()!!,
                    programKey = ProgramKey.CREATOR.createFromParcel(parcel),
                    orgAccountId = parcel.readInt(),
                    logoUrl = parcel.readString()!!,
                    rank = parcel.readInt(),
                    siteId = parcel.readInt(),
                    isExternalTeam = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Team?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        teamKey.writeToParcel(out, flags)
        out.writeString(teamName)
        programKey.writeToParcel(out, flags)
        out.writeInt(orgAccountId)
        out.writeString(logoUrl)
        out.writeInt(rank)
        // Written separately from teamKey, so a siteId that differs from teamKey.siteId survives
        // the round trip.
        out.writeInt(siteId)
        // Stored as an Int, 1 for true and 0 for false; reading treats any non-zero value as true.
        out.writeInt(if (isExternalTeam) 1 else 0)
    }
}
