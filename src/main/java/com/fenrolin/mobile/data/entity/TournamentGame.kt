/*
 * Flattens a tournament game record into an Android Parcel and rebuilds it from one. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. The embedded TournamentKey and ProgramTeam values use their own parcel methods. Nullable
 * teams and Int fields get a 0/1 presence flag first, while nullable strings and date-times rely
 * on the Parcel's own null handling.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.fenrolin.mobile.data.model.ProgramTeam
import java.time.LocalDateTime

data class TournamentGame(
    val key: TournamentKey,
    val id: Int,
    val createOn: LocalDateTime?,
    val programId: Int,
    val scheduleId: Int,
    val scheduleType: String,
    val locationId: Int,
    val type: String,
    val state: String,
    val homeTeam: ProgramTeam?,
    val awayTeam: ProgramTeam?,
    val expectedDuration: Int,
    val startDateTime: LocalDateTime?,
    val endDateTime: LocalDateTime?,
    val label: String?,
    val nextRoundGameId: Int?,
    val prevRoundGame1Label: String?,
    val prevRoundGame2Label: String?,
    val round: Int?
) : Parcelable {
  /**
   * The write order must match the read order in createFromParcel exactly; a write added, dropped
   * or moved without its matching read shifts every later value.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    key.writeToParcel(out, flags)
    out.writeInt(id)
    out.writeSerializable(createOn)
    out.writeInt(programId)
    out.writeInt(scheduleId)
    out.writeString(scheduleType)
    out.writeInt(locationId)
    out.writeString(type)
    out.writeString(state)

    // A flag of 0 means null, and nothing else is written for that team; a flag of 1 means the
    // team's parcel data follows.
    if (homeTeam == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      homeTeam.writeToParcel(out, flags)
    }
    if (awayTeam == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      awayTeam.writeToParcel(out, flags)
    }
    out.writeInt(expectedDuration)
    out.writeSerializable(startDateTime)
    out.writeSerializable(endDateTime)
    out.writeString(label)
    // writeInt cannot carry null, so the value is flagged: null writes only 0, while 7 writes 1
    // and then 7.
    if (nextRoundGameId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(nextRoundGameId)
    }
    out.writeString(prevRoundGame1Label)
    out.writeString(prevRoundGame2Label)
    if (round == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(round)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TournamentGame> {
    override fun createFromParcel(parcel: Parcel): TournamentGame {
      // The !! on scheduleType, type and state throws if the parcel holds null at those positions.
      return TournamentGame(
          TournamentKey.CREATOR.createFromParcel(parcel),
          parcel.readInt(),
          parcel.readSerializable() as LocalDateTime?,
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else ProgramTeam.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else ProgramTeam.CREATOR.createFromParcel(parcel),
          parcel.readInt(),
          parcel.readSerializable() as LocalDateTime?,
          parcel.readSerializable() as LocalDateTime?,
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<TournamentGame?> {
      return arrayOfNulls(size)
    }
  }
}
