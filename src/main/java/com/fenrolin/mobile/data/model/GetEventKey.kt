/*
 * Makes an EventKey plus user id pair Parcelable: writeToParcel emits the key and then the id, and
 * CREATOR reads them back in that same order.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class GetEventKey(val eventKey: EventKey, val userId: Int): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		eventKey.writeToParcel(out, flags)
		out.writeInt(userId)
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<GetEventKey> {
			// Reads must follow write order (EventKey first, then the int), or the id is misread.
			override fun createFromParcel(parcel: Parcel) =
					GetEventKey(EventKey.CREATOR.createFromParcel(parcel), parcel.readInt())
			override fun newArray(size: Int) = arrayOfNulls<GetEventKey>(size)
		}
	}
}
