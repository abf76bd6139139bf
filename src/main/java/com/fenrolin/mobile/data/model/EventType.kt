/*
 * Lists event kinds, each with a key string, a flag marking the game subtypes and a string
 * resource for its label. The companion derives calendar and creation lists from these constants,
 * and a value crosses a Parcel as its constant name.
 */
package com.fenrolin.mobile.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.fenrolin.mobile.data.R

/**
 * Keys are not unique, since TOURNAMENT and GAME_TOURNAMENT both use "TOURNAMENT", and GAME itself
 * has isGame false; only isGame separates the two groups.
 */
enum class EventType(val key: String, val isGame: Boolean, @param:StringRes @field:StringRes val nameResId: Int) : Parcelable {
  GAME("GAME", false, R.string.eventtype_game),
  TOURNAMENT("TOURNAMENT", false, R.string.eventtype_tournament),
  SCRIMMAGE("SCRIMMAGE", false, R.string.eventtype_scrimmage),
  PRACTICE("PRACTICE", false, R.string.eventtype_practice),
  MEETING("MEETING", false, R.string.eventtype_meeting),
  CLASS("CLASS", false, R.string.eventtype_class),
  CAMP("CAMP", false, R.string.eventtype_camp),
  LEAGUE("LEAGUE", false, R.string.eventtype_league),
  TRAINING("TRAINING", false, R.string.eventtype_training),
  OTHER("OTHER", false, R.string.eventtype_other),
  GAME_REGULAR_SEASON("REGULAR_SEASON", true, R.string.eventtype_game_regular_season),
  GAME_PLAYOFF("PLAYOFF", true, R.string.eventtype_game_playoff),
  GAME_CHAMPIONSHIP("CHAMPIONSHIP", true, R.string.eventtype_game_championship),
  GAME_TEAM_PRACTICE("TEAM_PRACTICE", true, R.string.eventtype_game_practice),
  GAME_TEAM_SCRIMMAGE("TEAM_SCRIMMAGE", true, R.string.eventtype_game_scrimmage),
  GAME_QUARTERFINAL("QUARTERFINAL", true, R.string.eventtype_game_quarterfinal),
  GAME_SEMIFINAL("SEMIFINAL", true, R.string.eventtype_game_semifinal),
  GAME_FINAL("FINAL", true, R.string.eventtype_game_final),
  GAME_FRIENDLY("FRIENDLY", true, R.string.eventtype_game_friendly),
  GAME_POOL_PLAY("POOL_PLAY", true, R.string.eventtype_game_pool_play),
  GAME_TOURNAMENT("TOURNAMENT", true, R.string.eventtype_game_tournament);

  companion object {

    /**
     * Built once: the ten constants with isGame false, GAME through OTHER, in declaration order.
     */
    @JvmStatic
    val calendarEventTypes: List<EventType> = EventType.values().filter { !it.isGame }

    // a new list on every access
    val createEventItems: List<EventType>
      get() = listOf(PRACTICE, TRAINING, CLASS, CAMP, MEETING, OTHER)

    /**
     * The eleven constants with isGame true, also built once in declaration order.
     */
    @JvmStatic
    val calenderAllGames: List<EventType> = EventType.values().filter { it.isGame }

    /**
     * A hand-picked four of the game types, not a filter, so new game constants are left out
     * unless added here.
     */
    @JvmStatic
    val calenderGameTypes: List<EventType> = listOf(GAME_REGULAR_SEASON, GAME_PLAYOFF, GAME_TEAM_SCRIMMAGE, GAME_TOURNAMENT)

    // Parcelable
    @JvmField
    val CREATOR: Parcelable.Creator<EventType> = Creator()
  }

  class Creator : Parcelable.Creator<EventType> {
    override fun createFromParcel(parcel: Parcel): EventType {
      // Reads back the name written by writeToParcel, not the key; a null string throws at !!, and
      // an unknown name makes valueOf throw.
      return valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<EventType?> = arrayOfNulls(size)
  }

  fun displayName(context: Context): String {
    return context.getResources().getString(nameResId)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
  }
}
