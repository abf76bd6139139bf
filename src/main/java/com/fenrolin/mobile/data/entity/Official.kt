/*
 * Describes an official user and passes it through a Parcel, with the Parcel constructor reading
 * fields in the same order that writeToParcel writes them.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.fenrolin.mobile.data.model.ProgramKey

data class Official(
    val id: Int, val fullName: String, val firstName: String,
    val lastName: String, val avatar: String, val userType: String?,
    val programKey: ProgramKey
) :Parcelable{
    /**
     * The !! on the first four strings makes reading throw if one of them was written as null;
     * only userType may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        ProgramKey.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(fullName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatar)
        parcel.writeString(userType)
        // The program key goes last and is written by ProgramKey itself, matching the CREATOR read
        // at the end of the constructor.
        programKey.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Official> {
        override fun createFromParcel(parcel: Parcel): Official {
            return Official(parcel)
        }

        override fun newArray(size: Int): Array<Official?> {
            return arrayOfNulls(size)
        }
    }
}
