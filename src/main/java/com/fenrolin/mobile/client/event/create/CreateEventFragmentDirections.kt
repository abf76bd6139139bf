/*
 * Builds NavDirections values, each pairing a navigation action id with its argument Bundle, for
 * leaving the create-event screen. Two nested data classes hold the create-event actions and pack
 * their fields into a fresh Bundle on each getArguments call. The companion's factories are the
 * way in, since the outer class cannot be built; each either wraps those nested classes, passes
 * its parameters straight to an app.di action type, or returns an ActionOnlyNavDirections that
 * carries just an id. Defaults on the factory parameters are applied before the target type is
 * built, so callers may omit them.
 */
package com.fenrolin.mobile.client.event.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.ActionScheduleToEventDetails
import app.di.ActionScheduleToEventType
import app.di.ActionScheduleToLocationDetails
import app.di.ActionScheduleToTeamDetails
import app.di.ActionToAnnouncementDetails
import app.di.ActionToChatMessages
import app.di.ActionToEditScore
import app.di.ActionToTournamentDetails
import app.di.ActionToViewIxvaLia
import app.di.NavActionManagePaySettings
import app.di.NavActionShowPlayerDetails
import app.di.NavActionShowRosterDetails
import app.di.NavActionShowSiteDetails
import app.di.ActionShowTeamDetails
import app.di.NavActionShowUserDetails
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.client.event.EventOption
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
import java.io.Serializable

/**
 * Private constructor: only the companion factories and nested classes are used.
 */
class CreateEventFragmentDirections private constructor() {

  /**
   * optionType and optionLandingType default to 1; eventOption is required and is always put into
   * the Bundle.
   */
  data class ActionNewEventToEventOption(
      val eventOption: EventOption,
      val optionType: Int = 1,
      val optionLandingType: Int = 1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_new_event_to_event_option

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putInt("optionType", this.optionType)
        result.putInt("optionLandingType", this.optionLandingType)
        // The Parcelable check comes first, so a type implementing both is stored as Parcelable;
        // the check is on the class, so the same branch runs on every call.
        if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
          result.putParcelable("eventOption", this.eventOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
          result.putSerializable("eventOption", this.eventOption as Serializable)
        } else {
          throw UnsupportedOperationException(EventOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionNewEventToEventType(
      val optionType: Int = 1,
      val eventOption: EventOption? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_new_event_to_event_type

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putInt("optionType", this.optionType)
        // Unlike ActionNewEventToEventOption there is no throwing branch: if EventOption were
        // neither type, the key would be left out. A null eventOption casts to null and is still
        // stored, so the key is present with a null value.
        if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
          result.putParcelable("eventOption", this.eventOption as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
          result.putSerializable("eventOption", this.eventOption as Serializable?)
        }
        return result
      }
  }

  companion object {

    /**
     * Each factory below returns the NavDirections interface, so callers see only the action id
     * and arguments, not the concrete type.
     */
    fun navActionShowUserDetails(
        userKey: Array<UserKey>,
        userAvatarUrl: String,
        userFullname: String
    ): NavDirections = NavActionShowUserDetails(
        userKey, userAvatarUrl, userFullname)

    /**
     * Takes the same parameters as navActionShowTeamDetails but builds
     * ActionScheduleToTeamDetails, a different action type.
     */
    fun actionScheduleToTeamDetails(
        teamKey: TeamKey,
        team: Team, programName: String
    ): NavDirections = ActionScheduleToTeamDetails(teamKey, team, programName)

    fun navActionShowTeamDetails(
        teamKey: TeamKey,
        team: Team, programName: String
    ): NavDirections = ActionShowTeamDetails(teamKey, team, programName)

    fun navActionShowRosterDetails(roster: RosterUser, programKey: ProgramKey?):
        NavDirections = NavActionShowRosterDetails(roster, programKey)

    /**
     * from defaults to 1 here but to 2 in actionToEditScore, so omitting it yields different
     * values per action.
     */
    fun navActionShowPlayerDetails(
        player: RosterUser,
        from: Int = 1
    ): NavDirections = NavActionShowPlayerDetails(
        player, from)

    fun navActionShowSiteDetails(
        siteId: Int,
        siteName: String
    ): NavDirections = NavActionShowSiteDetails(
        siteId, siteName)

    fun actionToEditScore(
        eventKey: EventKey,
        from: Int = 2
    ): NavDirections = ActionToEditScore(
        eventKey, from)

    fun navActionManagePaySettings(site: Site):
        NavDirections = NavActionManagePaySettings(site)

    /**
     * teamKey may be null; the four values go to ActionToViewIxvaLia in the order given.
     */
    fun actionToViewIxvaLia(
        teamKey: TeamKey?,
        chatThreadKey: ChatThreadKey,
        programId: Int,
        primaryKey: Int
    ): NavDirections = ActionToViewIxvaLia(
        teamKey, chatThreadKey,
        programId, primaryKey)

    fun actionToChatMessages(params: ChatMessagesFragment.Params):
        NavDirections = ActionToChatMessages(params)

    fun actionScheduleToLocationDetails(
        locationKey: LocationKey,
        subLocationId: Int
    ): NavDirections = ActionScheduleToLocationDetails(
        locationKey, subLocationId)

    /**
     * Same parameters and defaults as actionNewEventToEventType, but builds the app.di
     * ActionScheduleToEventType instead of the nested class.
     */
    fun actionScheduleToEventType(
        optionType: Int = 1,
        eventOption: EventOption? = null
    ): NavDirections = ActionScheduleToEventType(
        optionType, eventOption)

    fun actionToAnnouncementDetails(primaryKey: Int,
        chatThreadKey: ChatThreadKey): NavDirections =
        ActionToAnnouncementDetails(
            primaryKey, chatThreadKey)

    fun actionToTournamentDetails(
        input: TournamentDetailsInput
    ): NavDirections = ActionToTournamentDetails(
        input)

    fun actionScheduleToEventDetails(
        eventKey: EventKey,
        userId: Int,
        transitionTag: String,
        hydratedEvent: HydratedEvent?
    ): NavDirections = ActionScheduleToEventDetails(
        eventKey, userId, transitionTag, hydratedEvent)

    /**
     * Example: actionNewEventToEventOption(opt) builds ActionNewEventToEventOption(opt, 1, 1),
     * whose Bundle holds optionType=1, optionLandingType=1 and eventOption=opt.
     */
    fun actionNewEventToEventOption(
        eventOption: EventOption,
        optionType: Int = 1,
        optionLandingType: Int = 1
    ): NavDirections = ActionNewEventToEventOption(
        eventOption, optionType, optionLandingType)

    /**
     * Both parameters may be omitted: actionNewEventToEventType() yields optionType=1 with
     * eventOption stored as null.
     */
    fun actionNewEventToEventType(
        optionType: Int = 1,
        eventOption: EventOption? = null
    ): NavDirections = ActionNewEventToEventType(
        optionType, eventOption)

    /**
     * ActionOnlyNavDirections carries only the action id and returns an empty Bundle for
     * arguments, as do the remaining factories below.
     */
    fun navActionMaintenanceMode(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_maintenance_mode)

    fun navActionShowTournaments(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_show_tournaments)

    fun showHome(): NavDirections = ActionOnlyNavDirections(
        R.id.show_home)

    fun showChat(): NavDirections = ActionOnlyNavDirections(
        R.id.show_chat)

    fun navActionShowLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_show_login)

    fun showSchedule(): NavDirections = ActionOnlyNavDirections(
        R.id.show_schedule)

    fun navActionShowVersionCheck(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_show_version_check)
  }
}
