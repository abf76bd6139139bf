/*
 * Combines an event with its optional team, program, site, location, rsvps and game state, and
 * makes the bundle Parcelable by hand. writeToParcel writes the base event first, then each
 * optional field behind a presence marker. CREATOR reads that exact sequence back, so both sides
 * must change together. clone duplicates only the base event and shares every other field.
 */
package com.fenrolin.mobile.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.Team

data class HydratedEvent(
	var baseEvent: Event,
	val team: Team?,
	val program: Program?,
	val site: Site?,
	val location: HydratedLocation?,
	val rsvps: List<HydratedRsvp>?,
	val gameState: HydratedGameState?
	) : Parcelable, Cloneable {

	/**
	 * The result is built afresh, with baseEvent cloned. Team, program, site, location, rsvps and
	 * gameState are the same references as in the original.
	 */
	public override fun clone(): HydratedEvent = (super.clone() as HydratedEvent).let {
		HydratedEvent(it.baseEvent.clone(), it.team, it.program, it.site, it.location, it.rsvps, it.gameState)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each nullable field is preceded by a marker int: 1 followed by its data, or a lone 0 when
	 * null.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		baseEvent.writeToParcel(out, flags)
		team?.apply {
			out.writeInt(1)
			writeToParcel(out, flags)
		} ?: out.writeInt(0)
		program?.apply {
			out.writeInt(1)
			writeToParcel(out, flags)
		} ?: out.writeInt(0)
		site?.apply {
			out.writeInt(1)
			writeToParcel(out, flags)
		} ?: out.writeInt(0)
		location?.apply {
			out.writeInt(1)
			writeToParcel(out, flags)
		} ?: out.writeInt(0)
		// A list is written as marker, count and items, so two rsvps write 1, 2, rsvp, rsvp.
		rsvps?.apply {
			out.writeInt(1)
			out.writeInt(size)
			forEach { it.writeToParcel(out, flags) }
		} ?: out.writeInt(0)
		gameState?.apply {
			out.writeInt(1)
			writeToParcel(out, flags)
		} ?: out.writeInt(0)
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<HydratedEvent> {
			// Each readInt consumes the marker of the next field, so the argument order must match
			// writeToParcel field for field.
			override fun createFromParcel(parcel: Parcel) =
					HydratedEvent(
							parcelableCreator<Event>().createFromParcel(parcel),
							if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else parcelableCreator<Program>().createFromParcel(parcel),
							if (parcel.readInt() == 0) null else Site.CREATOR.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else HydratedLocation.CREATOR.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else arrayListOf<HydratedRsvp>().apply {
								// Reads the count, then that many rsvps. A count of 0 gives back
								// an empty but non-null list.
								repeat(parcel.readInt()) { add(HydratedRsvp.CREATOR.createFromParcel(parcel)) }
							},
							if (parcel.readInt() == 0) null else HydratedGameState.CREATOR.createFromParcel(parcel)
					)

			override fun newArray(size: Int) = arrayOfNulls<HydratedEvent>(size)
		}
	}
}
