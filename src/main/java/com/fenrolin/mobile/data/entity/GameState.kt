/*
 * Carries one game's teams, results, scores and optional official between Android components by
 * writing itself to a Parcel and rebuilding itself from one. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each nullable key or score is preceded by
 * a 0/1 presence flag, so the reader knows whether a value follows. Equality and hashing skip
 * gameStateId, so two records with the same game content compare equal whatever their id.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey

import java.util.Objects

data class GameState(
    val gameStateId: Int = 0,
    val eventKey: EventKey,
    val homeTeamKey: TeamKey,
    val awayTeamKey: TeamKey,
    val homeTeamResult: String? = null,
    val awayTeamResult: String? = null,
    val officialUserKey: UserKey? = null,
    val homeTeamScore: Int? = null,
    val awayTeamScore: Int? = null
) :Parcelable{
    /**
     * Maps "WIN" to "W" and "LOSS" to "L"; null or any other value yields an empty string, and
     * awayResult applies the same mapping.
     */
    val homeResult: String get() = when (homeTeamResult) {
        "WIN" -> "W"
        "LOSS" -> "L"
        else -> ""
    }
    val awayResult: String get() {
        return when (awayTeamResult) {
        "WIN" -> "W"
        "LOSS" -> "L"
        else -> ""
    } }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; for a flagged field, a 0
     * means null and nothing more is read for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        EventKey.CREATOR.createFromParcel(parcel),
        TeamKey.CREATOR.createFromParcel(parcel),
        TeamKey.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserKey.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gameStateId)
        eventKey.writeToParcel(dest, flags)
        homeTeamKey.writeToParcel(dest, flags)
        awayTeamKey.writeToParcel(dest, flags)
        dest.writeString(homeTeamResult)
        dest.writeString(awayTeamResult)
        if (officialUserKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            officialUserKey.writeToParcel(dest, flags)
        }
        // Example: a score of 3 is written as 1 then 3, while a null score is written as 0 alone;
        // the result strings need no flag because writeString accepts null.
        if (homeTeamScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homeTeamScore)
        }
        if (awayTeamScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(awayTeamScore)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Equality ignores gameStateId and compares only the game's content.
    override fun equals(other: Any?): Boolean {
        if (other !is GameState) return false
        return eventKey == other.eventKey
                && homeTeamKey == other.homeTeamKey
                && awayTeamKey == other.awayTeamKey
                && officialUserKey == other.officialUserKey
                && homeTeamScore == other.homeTeamScore
                && awayTeamScore == other.awayTeamScore
                && homeTeamResult == other.homeTeamResult
                && awayTeamResult == other.awayTeamResult
    }

    /**
     * Hashes a subset of the fields that equals compares, leaving out the two results, so equal
     * objects still share a hash; keep that relation when editing either method.
     */
    override fun hashCode(): Int {
        return Objects.hash(eventKey, homeTeamKey, awayTeamKey, officialUserKey, homeTeamScore, awayTeamScore)
    }

    companion object CREATOR : Parcelable.Creator<GameState> {
        override fun createFromParcel(parcel: Parcel): GameState {
            return GameState(parcel)
        }

        override fun newArray(size: Int): Array<GameState?> {
            return arrayOfNulls(size)
        }
    }
}
