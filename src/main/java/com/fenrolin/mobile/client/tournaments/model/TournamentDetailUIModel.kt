/*
 * Carries a tournament's event type, color, date, title and chat flag across Android Parcel
 * boundaries. writeToParcel and Creator.createFromParcel handle the fields in the same order,
 * since a Parcel is read by position. The CREATOR field is how the platform finds the Creator.
 */
package com.fenrolin.mobile.client.tournaments.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Tournament details and event type details UI model
 */
data class TournamentDetailUIModel(val eventType: Int,
                                   val typeColor: Int,
                                   val date: String,
                                   val title: String,
                                   val isChatEnable: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventType)
        parcel.writeInt(typeColor)
        parcel.writeString(date)
        parcel.writeString(title)
        // Booleans travel as an int, 1 for true and 0 for false. Reading treats any nonzero value
        // as true.
        parcel.writeInt(if (isChatEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TournamentDetailUIModel> {
        override fun createFromParcel(parcel: Parcel): TournamentDetailUIModel {
            // Reads run in the write order. The non-null assertions hold because date and title
            // are non-null String fields when written.
            return TournamentDetailUIModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TournamentDetailUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentDetailUIModel> = Creator()
    }


}
