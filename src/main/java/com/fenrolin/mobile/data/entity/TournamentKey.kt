/*
 * Parcels a site id and program id pair as two ints, siteId then programId, and reads them back in
 * that order.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable

data class TournamentKey(
    val siteId: Int,
    val programId: Int
) : Parcelable {
  /**
   * TournamentGame writes these two ints at the head of its own parcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(siteId)
    out.writeInt(programId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TournamentKey> {
    override fun createFromParcel(parcel: Parcel) = TournamentKey(
        parcel.readInt(),
        parcel.readInt())

    override fun newArray(size: Int): Array<TournamentKey?> {
      return arrayOfNulls(size)
    }
  }
}
