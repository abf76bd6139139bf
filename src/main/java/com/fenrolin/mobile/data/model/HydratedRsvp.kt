/*
 * Wraps an event RSVP with its optional user and event, parcels them as one unit and maps the RSVP
 * to the API transfer object. The parcel layout is the base RSVP followed by a 0/1 presence flag
 * before each optional part, and the creator reads them back in that same order.
 */
package com.fenrolin.mobile.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.fenrolin.mobile.data.api.dto.Rsvp
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.EventRsvp
import com.fenrolin.mobile.data.entity.User

data class HydratedRsvp(
        val baseRsvp: EventRsvp,
        val user: User?,
        val event: Event?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this@HydratedRsvp.baseRsvp.writeToParcel(dest, flags)
        if (this@HydratedRsvp.user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this@HydratedRsvp.user.writeToParcel(dest, flags)
        }
        if (this@HydratedRsvp.event == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this@HydratedRsvp.event.writeToParcel(dest, flags)
        }
    }

    /**
     * Rebuilt on each access from baseRsvp alone; the user and event are not part of the transfer
     * object.
     */
    val dto: Rsvp
        get() {
            return Rsvp(
                    userId = baseRsvp.userKey.userId,
                    response = baseRsvp.rsvpResponse,
                    note = baseRsvp.note
            )
        }

    /**
     * Returns a new instance with only the nested RSVP's note replaced; data class copy is
     * shallow, so the user and event references are shared with the original.
     */
    fun withNote(note: String): HydratedRsvp = copy(baseRsvp = baseRsvp.copy(note = note))

    fun withResponse(rsvpResponse: RsvpResponse): HydratedRsvp =
            copy(baseRsvp = baseRsvp.copy(rsvpResponse = rsvpResponse))

    companion object {
        // JvmField exposes CREATOR as a static field, which the Parcelable framework needs in
        // order to find the creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<HydratedRsvp> {
            override fun createFromParcel(source: Parcel): HydratedRsvp = HydratedRsvp(
                    parcelableCreator<EventRsvp>().createFromParcel(source),
                    if (source.readInt() == 0) null else User.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else parcelableCreator<Event>().createFromParcel(source)
            )
            override fun newArray(size: Int): Array<HydratedRsvp?> = arrayOfNulls(size)
        }
    }
}
