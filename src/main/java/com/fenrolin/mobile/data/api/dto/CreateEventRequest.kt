/*
 * Holds the fields of an event being created and lets the request travel between Android
 * components as a Parcelable. Its defaults leave it unsubmittable until type, title, site, program
 * and team are set, and the has- checks all feed canSubmit. writeToParcel and createFromParcel
 * must keep the same field order, because the parcel carries no field names.
 */
package com.fenrolin.mobile.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.fenrolin.mobile.data.model.RepeatingFrequency
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * The default start is an hour from now, cut to whole minutes, so 14:37:52 becomes 15:37.
 */
data class CreateEventRequest(
    val startDateTime:LocalDateTime = LocalDateTime.now().plusHours(1).truncatedTo( ChronoUnit.MINUTES),
    val endDateTime:LocalDateTime? =null,
    val locationId: Int? = null,
    val sublocationId: Int? = null,
    val notes: String? = null,
    val siteId:Int =0,
    val programId:Int=0,
    val title:String="",
    val teamId:Int=0,
    val type: String? =null,
    val numberOfInstances: Int = 0,
    val repeatingFrequency: RepeatingFrequency = RepeatingFrequency.NONE,
    val notify:Boolean = false
) : Parcelable {

    fun hasType(): Boolean {
        return type != null
    }
    fun hasTitle(): Boolean{
        return !title.isBlank()
    }

    /**
     * A null end counts as valid, but an end equal to the start fails because isBefore is strict.
     */
    fun datesAreValid(): Boolean{
        return endDateTime == null || startDateTime.isBefore(endDateTime)
    }
    /**
     * Site, program and team ids all default to zero, so only positive ids count as set.
     */
    fun hasSite(): Boolean {
        return siteId > 0
    }
    fun hasProgram(): Boolean {
        return programId > 0
    }
    fun hasTeam(): Boolean {
        return teamId > 0
    }

    fun canSubmit(): Boolean {
        return hasType() && hasTitle() && datesAreValid() && hasSite() && hasProgram() && hasTeam()
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        // Nullable ints are written as a presence flag followed by the value
        if (locationId == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(locationId)
        }
        if (sublocationId == null ){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(sublocationId)
        }
        parcel.writeString(notes)
        parcel.writeInt(siteId)
        parcel.writeInt(programId)
        parcel.writeString(title)
        parcel.writeInt(teamId)
        parcel.writeString(type)
        parcel.writeInt(numberOfInstances)
        // The enum is stored by name and restored with valueOf, so both sides must share the same
        // constant names.
        parcel.writeString(repeatingFrequency.name)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (notify) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateEventRequest> {
        override fun createFromParcel(parcel: Parcel): CreateEventRequest {
            // Reads in exactly the order writeToParcel writes. Each nullable int reads its flag
            // first and reads the value only when the flag is nonzero.
            return CreateEventRequest(
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                RepeatingFrequency.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreateEventRequest?> {
            return arrayOfNulls(size)
        }
    }


}
