/*
 * Builds the NavDirections objects that screens hand to the navigation controller. Each companion
 * function either wraps a bare action id in ActionOnlyNavDirections or forwards its parameters, in
 * the same order, into a matching action class from app.di. Nothing here keeps state or checks
 * values, so each call returns a new object. Every parameter is always passed on explicitly, so
 * the defaults declared here are the only ones that take effect through these functions.
 */
package com.fenrolin.mobile.client.game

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
 * The private constructor blocks instances, so callers reach each factory through the companion
 * object, as in AddExternalTeamFragmentDirections.showHome().
 */
class AddExternalTeamFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries an empty argument Bundle, so only the action id reaches
         * the destination; every other function here that takes no parameters works the same way.
         */
        fun actionCreateExternalTeamToNewGame(): NavDirections =
            ActionOnlyNavDirections(R.id.action_create_external_team_to_new_game)

        /**
         * Only hydratedEvent is nullable, so a caller without a loaded event passes null, while
         * the key, user id and transition tag are required.
         */
        fun actionScheduleToEventDetails(
            eventKey: EventKey,
            userId: Int,
            transitionTag: String,
            hydratedEvent: HydratedEvent?
        ): NavDirections = ActionScheduleToEventDetails(eventKey, userId, transitionTag, hydratedEvent)

        /**
         * Called with no arguments, this yields optionType 1 and a null eventOption.
         */
        fun actionScheduleToEventType(
            optionType: Int = 1,
            eventOption: EventOption? = null
        ): NavDirections = ActionScheduleToEventType(optionType, eventOption)

        fun actionScheduleToLocationDetails(
            locationKey: LocationKey,
            subLocationId: Int
        ): NavDirections = ActionScheduleToLocationDetails(locationKey, subLocationId)

        fun actionScheduleToTeamDetails(
            teamKey: TeamKey,
            team: Team,
            programName: String
        ): NavDirections = ActionScheduleToTeamDetails(teamKey, team, programName)

        fun actionToAnnouncementDetails(
            primaryKey: Int,
            chatThreadKey: ChatThreadKey
        ): NavDirections = ActionToAnnouncementDetails(primaryKey, chatThreadKey)

        fun actionToChatMessages(params: ChatMessagesFragment.Params): NavDirections =
            ActionToChatMessages(params)

        /**
         * Here from defaults to 2, while navActionShowPlayerDetails defaults its own from to 1;
         * either way the value is passed on explicitly.
         */
        fun actionToEditScore(
            eventKey: EventKey,
            from: Int = 2
        ): NavDirections = ActionToEditScore(eventKey, from)

        fun actionToTournamentDetails(input: TournamentDetailsInput): NavDirections =
            ActionToTournamentDetails(input)

        /**
         * teamKey may be null, but chatThreadKey, programId and primaryKey are required.
         */
        fun actionToViewIxvaLia(
            teamKey: TeamKey?,
            chatThreadKey: ChatThreadKey,
            programId: Int,
            primaryKey: Int
        ): NavDirections = ActionToViewIxvaLia(teamKey, chatThreadKey, programId, primaryKey)

        fun navActionMaintenanceMode(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_maintenance_mode)

        fun navActionManagePaySettings(site: Site): NavDirections =
            NavActionManagePaySettings(site)

        fun navActionShowLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_show_login)

        fun navActionShowPlayerDetails(
            player: RosterUser,
            from: Int = 1
        ): NavDirections = NavActionShowPlayerDetails(player, from)

        fun navActionShowRosterDetails(
            roster: RosterUser,
            programKey: ProgramKey?
        ): NavDirections = NavActionShowRosterDetails(roster, programKey)

        fun navActionShowSiteDetails(
            siteId: Int,
            siteName: String
        ): NavDirections = NavActionShowSiteDetails(siteId, siteName)

        /**
         * Takes the same three arguments as actionScheduleToTeamDetails but builds
         * ActionShowTeamDetails rather than ActionScheduleToTeamDetails, so pick by the action
         * class you need.
         */
        fun navActionShowTeamDetails(
            teamKey: TeamKey,
            team: Team,
            programName: String
        ): NavDirections = ActionShowTeamDetails(teamKey, team, programName)

        fun navActionShowTournaments(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_show_tournaments)

        /**
         * userKey is an Array, so one call carries any number of keys, including none.
         */
        fun navActionShowUserDetails(
            userKey: Array<UserKey>,
            userAvatarUrl: String,
            userFullname: String
        ): NavDirections = NavActionShowUserDetails(userKey, userAvatarUrl, userFullname)

        fun navActionShowVersionCheck(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_show_version_check)

        /**
         * showChat, showHome and showSchedule use ids without an action prefix but behave like the
         * other argument-free actions.
         */
        fun showChat(): NavDirections =
            ActionOnlyNavDirections(R.id.show_chat)

        fun showHome(): NavDirections =
            ActionOnlyNavDirections(R.id.show_home)

        fun showSchedule(): NavDirections =
            ActionOnlyNavDirections(R.id.show_schedule)
    }
}
