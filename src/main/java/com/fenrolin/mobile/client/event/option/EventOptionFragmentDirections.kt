/*
 * Builds the NavDirections objects that the event option screen uses to navigate, with one
 * companion factory per outgoing action. Three private data classes pair an action id with
 * arguments that they write into a new Bundle each time getArguments is called. Actions without
 * arguments are wrapped in ActionOnlyNavDirections. The remaining factories only forward their
 * parameters to direction classes imported from app.di, which handle their own arguments. Every
 * factory returns the NavDirections interface, so callers never depend on the concrete class.
 */
package com.fenrolin.mobile.client.event.option

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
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

/**
 * The private constructor blocks instances; all access goes through the companion object
 * functions.
 */
class EventOptionFragmentDirections private constructor() {
    /**
     * Navigates to the same destination again through action_event_option_self with a new option;
     * both Int arguments default to 1. As a data class, two instances built from equal values
     * compare equal.
     */
    private data class ActionEventOptionSelf(val eventOption: EventOption, val optionType: Int = 1, val optionLandingType: Int = 1) : NavDirections {
        override fun getActionId(): Int = R.id.action_event_option_self

        @Suppress("UNCHECKED_CAST")

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The receiving destination reads each value back under these exact string keys,
                // so a renamed key is simply not found there.
                result.putInt("optionType", this.optionType)
                result.putInt("optionLandingType", this.optionLandingType)
                // The type test runs on EventOption's class, not on the instance, so every call
                // takes the same branch. Parcelable is checked first, so a type implementing both
                // interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
                    result.putParcelable("eventOption", this.eventOption as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
                    result.putSerializable("eventOption", this.eventOption as Serializable)
                } else {
                    // This is thrown only when getArguments runs, usually at navigate time, not
                    // when the direction object is created.
                    throw UnsupportedOperationException(EventOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Calling actionEventOptionToCreateLocation() with no argument yields a Bundle holding siteId
     * = 1.
     */
    private data class ActionEventOptionToCreateLocation(val siteId: Int = 1) : NavDirections {
        override fun getActionId(): Int = R.id.action_event_option_to_create_location

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("siteId", this.siteId)
                return result
            }
    }

    /**
     * Starts new-event creation with the current option; createType defaults to 1.
     */
    private data class ActionEventOptionToNewEvent(val eventOption: EventOption, val createType: Int = 1) : NavDirections {
        override fun getActionId(): Int = R.id.action_event_option_to_new_event

        @Suppress("UNCHECKED_CAST")

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("createType", this.createType)
                // Same Parcelable-then-Serializable order and failure case as
                // ActionEventOptionSelf, with createType written before the option.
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

    companion object {
        /**
         * Defaults here mirror the data class defaults, so omitting an argument gives the same
         * value either way.
         */
        fun actionEventOptionSelf(
            eventOption: EventOption,
            optionType: Int = 1,
            optionLandingType: Int = 1
        ): NavDirections =
                ActionEventOptionSelf(eventOption, optionType, optionLandingType)

        fun actionEventOptionToCreateLocation(siteId: Int = 1): NavDirections =
                ActionEventOptionToCreateLocation(siteId)

        fun actionEventOptionToNewEvent(eventOption: EventOption, createType: Int =
                1): NavDirections = ActionEventOptionToNewEvent(eventOption, createType)

        /**
         * Unlike the two factories above, eventOption here is optional and defaults to null;
         * optionType still defaults to 1.
         */
        fun actionScheduleToEventType(
          optionType: Int = 1,
          eventOption: EventOption? = null
        ): NavDirections = ActionScheduleToEventType(optionType, eventOption)

        /**
         * ActionOnlyNavDirections carries just the action id, so the destination receives no
         * arguments from this factory or the six that follow it.
         */
        fun navActionMaintenanceMode(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_maintenance_mode)

        fun navActionShowLogin(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_show_login)

        fun navActionShowTournaments(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_show_tournaments)

        fun navActionShowVersionCheck(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_show_version_check)

        fun showChat(): NavDirections = ActionOnlyNavDirections(R.id.show_chat)

        fun showHome(): NavDirections = ActionOnlyNavDirections(R.id.show_home)

        fun showSchedule(): NavDirections = ActionOnlyNavDirections(R.id.show_schedule)

        /**
         * hydratedEvent may be null; all four values are passed through unchanged.
         */
        fun actionScheduleToEventDetails(
            eventKey: EventKey,
            userId: Int,
            transitionTag: String,
            hydratedEvent: HydratedEvent?
        ): NavDirections = ActionScheduleToEventDetails(eventKey, userId, transitionTag,
                hydratedEvent)

        fun actionScheduleToLocationDetails(
            locationKey: LocationKey,
            subLocationId: Int
        ): NavDirections = ActionScheduleToLocationDetails(locationKey, subLocationId)

        fun actionScheduleToTeamDetails(
            teamKey: TeamKey,
            team: Team,
            programName: String
        ): NavDirections = ActionScheduleToTeamDetails(teamKey, team, programName)

        /**
         * The int argument is passed as primaryKey next to the thread key, with no check on its
         * value.
         */
        fun actionToAnnouncementDetails(primaryKey: Int, chatThreadKey: ChatThreadKey):
                NavDirections = ActionToAnnouncementDetails(primaryKey, chatThreadKey)

        fun actionToChatMessages(params: ChatMessagesFragment.Params): NavDirections = ActionToChatMessages(params)

        /**
         * from defaults to 2 here, while navActionShowPlayerDetails gives its own from a default
         * of 1.
         */
        fun actionToEditScore(eventKey: EventKey, from: Int = 2): NavDirections =
                ActionToEditScore(eventKey, from)

        fun actionToTournamentDetails(input: TournamentDetailsInput):
                NavDirections = ActionToTournamentDetails(input)

        /**
         * teamKey is nullable while chatThreadKey is required; argument order matches the
         * constructor.
         */
        fun actionToViewIxvaLia(
            teamKey: TeamKey?,
            chatThreadKey: ChatThreadKey,
            programId: Int,
            primaryKey: Int
        ): NavDirections = ActionToViewIxvaLia(teamKey, chatThreadKey, programId,
                primaryKey)

        fun navActionManagePaySettings(site: Site): NavDirections =
                NavActionManagePaySettings(site)

        /**
         * A player is passed as a RosterUser, the same type navActionShowRosterDetails takes for a
         * roster.
         */
        fun navActionShowPlayerDetails(player: RosterUser, from: Int = 1): NavDirections =
                NavActionShowPlayerDetails(player, from)

        fun navActionShowRosterDetails(roster: RosterUser, programKey: ProgramKey?): NavDirections =
                NavActionShowRosterDetails(roster, programKey)

        /**
         * Site id and display name are forwarded as given.
         */
        fun navActionShowSiteDetails(siteId: Int, siteName: String): NavDirections =
                NavActionShowSiteDetails(siteId, siteName)

        /**
         * Takes the same three parameters as actionScheduleToTeamDetails but builds
         * ActionShowTeamDetails, a different direction class.
         */
        fun navActionShowTeamDetails(
            teamKey: TeamKey,
            team: Team,
            programName: String
        ): NavDirections = ActionShowTeamDetails(teamKey, team, programName)

        /**
         * The array may hold null entries and is handed over as is, alongside the avatar URL and
         * full name.
         */
        fun navActionShowUserDetails(
            userKey: Array<UserKey?>,
            userAvatarUrl: String,
            userFullname: String
        ): NavDirections = NavActionShowUserDetails(userKey, userAvatarUrl, userFullname)
    }
}
