/*
 * Turns navigation requests from the game type screen into NavDirections objects that the
 * navigation controller reads through getActionId and getArguments. Most companion factories only
 * wrap their arguments in action classes from app.di, and the ones with no arguments return
 * ActionOnlyNavDirections holding just a destination id. ActionGameTypeToGameOption is the one
 * action class built here, and it packs its fields into a Bundle itself. The constructor is
 * private, so callers reach everything through the companion.
 */
package com.fenrolin.mobile.client.game.type

import android.os.Bundle
import android.os.Parcelable
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.client.game.GameOption
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.LocationKey
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.ActionScheduleToEventDetails
import app.di.ActionScheduleToEventType
import app.di.ActionScheduleToLocationDetails
import app.di.ActionScheduleToTeamDetails
import app.di.ActionShowTeamDetails
import app.di.ActionToAnnouncementDetails
import app.di.ActionToChatMessages
import app.di.ActionToEditScore
import app.di.ActionToTournamentDetails
import app.di.ActionToViewIxvaLia
import app.di.NavActionManagePaySettings
import app.di.NavActionShowPlayerDetails
import app.di.NavActionShowRosterDetails
import app.di.NavActionShowSiteDetails
import app.di.NavActionShowUserDetails
import java.io.Serializable

class GameTypeFragmentDirections private constructor() {
  companion object {
    fun actionScheduleToEventDetails(
      eventKey: EventKey,
      userId: Int,
      transitionTag: String,
      hydratedEvent: HydratedEvent?
    ): NavDirections = ActionScheduleToEventDetails(eventKey, userId, transitionTag, hydratedEvent)

    fun actionScheduleToLocationDetails(locationKey: LocationKey, subLocationId: Int):
        NavDirections = ActionScheduleToLocationDetails(locationKey, subLocationId)

    fun actionScheduleToTeamDetails(
      teamKey: TeamKey,
      team: Team,
      programName: String
    ): NavDirections = ActionScheduleToTeamDetails(teamKey, team, programName)

    fun actionToAnnouncementDetails(primaryKey: Int, chatThreadKey: ChatThreadKey): NavDirections =
        ActionToAnnouncementDetails(primaryKey, chatThreadKey)

    fun actionToChatMessages(params: ChatMessagesFragment.Params): NavDirections =
        ActionToChatMessages(params)

    /**
     * When the caller leaves out from, 2 is passed; any explicit value replaces it.
     */
    fun actionToEditScore(eventKey: EventKey, from: Int = 2): NavDirections =
        ActionToEditScore(eventKey, from)

    fun actionToTournamentDetails(input: TournamentDetailsInput): NavDirections =
        ActionToTournamentDetails(input)

    fun actionToViewIxvaLia(
      teamKey: TeamKey?,
      chatThreadKey: ChatThreadKey,
      programId: Int,
      primaryKey: Int
    ): NavDirections = ActionToViewIxvaLia(teamKey, chatThreadKey, programId, primaryKey)

    fun navActionManagePaySettings(site: Site): NavDirections = NavActionManagePaySettings(site)

    /**
     * The default from here is 1, not the 2 that actionToEditScore uses, so the two defaults
     * differ and must not be swapped.
     */
    fun navActionShowPlayerDetails(player: RosterUser, from: Int = 1): NavDirections =
        NavActionShowPlayerDetails(player, from)

    fun navActionShowRosterDetails(roster: RosterUser, programKey: ProgramKey?): NavDirections =
        NavActionShowRosterDetails(roster, programKey)

    fun navActionShowSiteDetails(siteId: Int, siteName: String): NavDirections =
        NavActionShowSiteDetails(siteId, siteName)

    /**
     * Takes the same arguments as actionScheduleToTeamDetails but builds ActionShowTeamDetails, so
     * the two factories give different action ids for the same data.
     */
    fun navActionShowTeamDetails(teamKey: TeamKey, team: Team, programName: String): NavDirections =
        ActionShowTeamDetails(teamKey, team, programName)

    fun navActionShowUserDetails(
      userKey: Array<UserKey>,
      userAvatarUrl: String,
      userFullname: String
    ): NavDirections = NavActionShowUserDetails(userKey, userAvatarUrl, userFullname)

    /**
     * All three ints have defaults. GameTypeViewModel passes only optionLandingType = 1 and a
     * siteId, so optionType falls back to 1; with no siteId the bundle holds -1.
     */
    fun actionGameTypeToGameOption(
      gameOption: GameOption,
      optionType: Int = 1,
      optionLandingType: Int = 1,
      siteId: Int = -1
    ): NavDirections = ActionGameTypeToGameOption(gameOption, optionType, optionLandingType, siteId)

    fun actionScheduleToEventType(optionType: Int = 1, eventOption: EventOption? = null): NavDirections =
        ActionScheduleToEventType(optionType, eventOption)

    /**
     * These destinations take no arguments, so ActionOnlyNavDirections carries only the id and
     * hands back an empty Bundle.
     */
    fun navActionMaintenanceMode(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_maintenance_mode)

    fun navActionShowLogin(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_show_login)

    fun navActionShowTournaments(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_show_tournaments)

    fun navActionShowVersionCheck(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_show_version_check)

    fun showChat(): NavDirections = ActionOnlyNavDirections(R.id.show_chat)

    fun showHome(): NavDirections = ActionOnlyNavDirections(R.id.show_home)

    fun showSchedule(): NavDirections = ActionOnlyNavDirections(R.id.show_schedule)
  }

  /**
   * As a data class, two instances with the same four field values are equal.
   */
  data class ActionGameTypeToGameOption(
    val gameOption: GameOption,
    val optionType: Int,
    val optionLandingType: Int,
    val siteId: Int
  ) : NavDirections {
    /**
     * This id must exist as an action in the navigation graph, or navigating with this object
     * fails at runtime.
     */
    override fun getActionId(): Int = R.id.action_game_type_to_game_option

    /**
     * The keys written below must match the argument names the destination reads; a renamed key
     * leaves that argument unset there.
     */
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putInt("optionType", this.optionType)
        result.putInt("optionLandingType", this.optionLandingType)
        // The check runs on the declared class GameOption, not on the runtime object, so the same
        // branch is taken on every call. Parcelable is tried first and wins if GameOption
        // implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
          result.putParcelable("gameOption", this.gameOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
          result.putSerializable("gameOption", this.gameOption as Serializable)
        } else {
          // When GameOption implements neither interface, every call to getArguments throws here,
          // before siteId is written.
          throw UnsupportedOperationException("${GameOption::class.java.name} must implement Parcelable or Serializable or must be" +
              " an Enum.")
        }

        result.putInt("siteId", this.siteId)
        return result
      }
  }
}
