/*
 * Builds the navigation actions that can be started from the event type screen, each as a
 * NavDirections value that pairs an action id with its argument Bundle. The class has a private
 * constructor, so callers use only the companion's factory functions. The actions to the event
 * option and new event screens are built by private data classes here that write their own Bundle.
 * The remaining factories either wrap a fixed action id in ActionOnlyNavDirections, which carries
 * no arguments, or hand their parameters unchanged to action classes from app.di.
 */
package com.fenrolin.mobile.client.event.type

import android.os.Bundle
import android.os.Parcelable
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
import app.di.ActionShowTeamDetails as NavActionShowTeamDetails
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
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class EventTypeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same option and numbers are equal. Example:
   * actionEventTypeToEventOption(option) gives optionType 1 and optionLandingType 1, and
   * getArguments returns a Bundle holding those two ints plus the option under "eventOption".
   */
  private data class ActionEventTypeToEventOption(
    public val eventOption: EventOption,
    public val optionType: Int = 1,
    public val optionLandingType: Int = 1
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_event_type_to_event_option

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("optionType", this.optionType)
        result.putInt("optionLandingType", this.optionLandingType)
        // eventOption is non-null here. If EventOption implements neither interface, building the
        // Bundle throws rather than leaving the key out as EventTypeFragmentArgs.toBundle does.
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

  /**
   * Follows the same pattern as ActionEventTypeToEventOption, but with a single createType number,
   * default 1, written under "createType".
   */
  private data class ActionEventTypeToNewEvent(
    public val eventOption: EventOption,
    public val createType: Int = 1
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_event_type_to_new_event

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("createType", this.createType)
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

  public companion object {
    /**
     * The return type is NavDirections, so the private classes stay hidden and callers see only
     * the action id and arguments.
     */
    public fun actionEventTypeToEventOption(
      eventOption: EventOption,
      optionType: Int = 1,
      optionLandingType: Int = 1
    ): NavDirections = ActionEventTypeToEventOption(eventOption, optionType, optionLandingType)
    /**
     * eventOption is required and non-null, unlike in actionScheduleToEventType, where it may be
     * null.
     */
    public fun actionEventTypeToNewEvent(eventOption: EventOption, createType: Int = 1): NavDirections =
        ActionEventTypeToNewEvent(eventOption, createType)

    /**
     * The parameters go to ActionScheduleToEventDetails in the same order; hydratedEvent is the
     * only nullable one.
     */
    public fun actionScheduleToEventDetails(
      eventKey: EventKey,
      userId: Int,
      transitionTag: String,
      hydratedEvent: HydratedEvent?
    ): NavDirections = ActionScheduleToEventDetails(eventKey, userId, transitionTag, hydratedEvent)

    /**
     * Its defaults, optionType 1 and no eventOption, match those of EventTypeFragmentArgs.
     */
    public fun actionScheduleToEventType(optionType: Int = 1, eventOption: EventOption? = null):
        NavDirections = ActionScheduleToEventType(optionType, eventOption)
    public fun actionScheduleToLocationDetails(locationKey: LocationKey, subLocationId: Int):
        NavDirections = ActionScheduleToLocationDetails(locationKey, subLocationId)

    public fun actionScheduleToTeamDetails(
      teamKey: TeamKey,
      team: Team,
      programName: String
    ): NavDirections = ActionScheduleToTeamDetails(teamKey, team, programName)

    public fun actionToAnnouncementDetails(primaryKey: Int, chatThreadKey: ChatThreadKey):
        NavDirections = ActionToAnnouncementDetails(primaryKey, chatThreadKey)
    public fun actionToChatMessages(params: ChatMessagesFragment.Params): NavDirections =
        ActionToChatMessages(params)
    /**
     * The from value defaults to 2, while navActionShowPlayerDetails uses 1 as its own default.
     */
    public fun actionToEditScore(eventKey: EventKey, from: Int = 2): NavDirections =
        ActionToEditScore(eventKey, from)
    public fun actionToTournamentDetails(input: TournamentDetailsInput): NavDirections =
        ActionToTournamentDetails(input)

    /**
     * teamKey may be null, while the chat thread key and both ids are required.
     */
    public fun actionToViewIxvaLia(
      teamKey: TeamKey?,
      chatThreadKey: ChatThreadKey,
      programId: Int,
      primaryKey: Int
    ): NavDirections = ActionToViewIxvaLia(teamKey, chatThreadKey, programId, primaryKey)

    /**
     * ActionOnlyNavDirections carries only the id, so the destination receives an empty argument
     * Bundle.
     */
    public fun navActionMaintenanceMode(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_maintenance_mode)

    public fun navActionManagePaySettings(site: Site): NavDirections =
        NavActionManagePaySettings(site)

    public fun navActionShowLogin(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_show_login)

    public fun navActionShowPlayerDetails(player: RosterUser, from: Int = 1): NavDirections =
        NavActionShowPlayerDetails(player, from)

    /**
     * programKey is optional, while the roster user is required.
     */
    public fun navActionShowRosterDetails(roster: RosterUser, programKey: ProgramKey?): NavDirections =
        NavActionShowRosterDetails(roster, programKey)

    public fun navActionShowSiteDetails(siteId: Int, siteName: String): NavDirections =
        NavActionShowSiteDetails(siteId, siteName)

    /**
     * NavActionShowTeamDetails is app.di.ActionShowTeamDetails under an import alias, so this
     * builds the same class as actionScheduleToTeamDetails uses under its own name.
     */
    public fun navActionShowTeamDetails(teamKey: TeamKey, team: Team, programName: String):
        NavDirections = NavActionShowTeamDetails(teamKey, team, programName)

    public fun navActionShowTournaments(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_show_tournaments)

    public fun navActionShowUserDetails(
      userKey: Array<UserKey>,
      userAvatarUrl: String,
      userFullname: String
    ): NavDirections = NavActionShowUserDetails(userKey, userAvatarUrl, userFullname)

    public fun navActionShowVersionCheck(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_show_version_check)

    /**
     * These three and the other ActionOnlyNavDirections factories differ only in the resource id
     * they return.
     */
    public fun showChat(): NavDirections = ActionOnlyNavDirections(R.id.show_chat)
    public fun showHome(): NavDirections = ActionOnlyNavDirections(R.id.show_home)
    public fun showSchedule(): NavDirections = ActionOnlyNavDirections(R.id.show_schedule)
  }
}
