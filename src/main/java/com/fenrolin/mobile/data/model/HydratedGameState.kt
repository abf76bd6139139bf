/*
 * Bundles a game state with its optional home team, away team and official user, and makes it
 * Parcelable. writeToParcel writes the base state, then for each optional field either a 1
 * followed by its data or a lone 0. CREATOR reads the same sequence back in the same order.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

import com.fenrolin.mobile.data.entity.GameState
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.User

data class HydratedGameState(
	val baseGameState: GameState,
	val homeTeam: Team?,
	val awayTeam: Team?,
	val official: com.fenrolin.mobile.data.entity.User?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A game with both teams and no official writes state, 1, home, 1, away, 0.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		baseGameState.writeToParcel(out, flags)
		homeTeam?.apply {
			out.writeInt(1)
			writeToParcel(out, flags)
		} ?: out.writeInt(0)
		awayTeam?.apply {
			out.writeInt(1)
			writeToParcel(out, flags)
		} ?: out.writeInt(0)
		official?.apply {
			out.writeInt(1)
			writeToParcel(out, flags)
		} ?: out.writeInt(0)
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<HydratedGameState> {
			// The two Team reads depend only on position, so swapping them would swap home and
			// away.
			override fun createFromParcel(parcel: Parcel) =
					HydratedGameState(
							GameState.CREATOR.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
					)

			override fun newArray(size: Int) = arrayOfNulls<HydratedGameState>(size)
		}
	}
}
