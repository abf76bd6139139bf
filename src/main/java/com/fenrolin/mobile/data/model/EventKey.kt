/*
 * Identifies an event by site, category and id, and carries that key through an Android Parcel.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class EventKey(val siteId: Int, val eventCategory: String, val eventId: Int) : Parcelable {
  override fun describeContents() = 0

  /**
   * Write order must match the reads in createFromParcel: int, string, int.
   */
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(siteId)
    writeString(eventCategory)
    writeInt(eventId)
  }

  class Creator : Parcelable.Creator<EventKey> {
    override fun createFromParcel(parcel: Parcel): EventKey {
      return EventKey(parcel.readInt(), parcel.readString() as String, parcel.readInt())
    }

    override fun newArray(size: Int): Array<EventKey?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EventKey> = Creator()
  }
}
