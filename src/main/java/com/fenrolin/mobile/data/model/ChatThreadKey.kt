/*
 * Bundles a site id with a chat thread id as a value-equal key that can be written to a Parcel and
 * rebuilt from it.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChatThreadKey(val siteId: Int, val chatThreadId: Int) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(siteId)
        out.writeInt(chatThreadId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatThreadKey> {
        override fun createFromParcel(parcel: Parcel): ChatThreadKey {
            // The read order must match writeToParcel: siteId first, then chatThreadId.
            return ChatThreadKey(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChatThreadKey?> {
            return arrayOfNulls(size)
        }
    }
}
