/*
 * Holds a named profile property with an optional value and tag, and implements Parcelable so it
 * can be written to and rebuilt from a Parcel.
 */
package com.fenrolin.mobile.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class ProfileProperty(val name: String, val value: String? = null, val tag: String? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
        out.writeString(tag)
    }

    class Creator : Parcelable.Creator<ProfileProperty> {
        override fun createFromParcel(parcel: Parcel): ProfileProperty {
            // Reads the fields in the same order writeToParcel wrote them, and a null name throws
            // here.
            return ProfileProperty(parcel.readString()!!, parcel.readString(), parcel.readString() )
        }

        override fun newArray(size: Int): Array<ProfileProperty?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android's Parcelable mechanism looks up this static CREATOR field to rebuild instances.
         */
        @JvmField val CREATOR: Parcelable.Creator<ProfileProperty> = Creator()
    }
}
