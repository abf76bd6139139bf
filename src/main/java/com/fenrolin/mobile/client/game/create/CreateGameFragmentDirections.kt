/*
 * Builds the NavDirections for every navigation action reachable from the create-game screen. The
 * companion object is a set of factory functions, and each one pairs an action id with its
 * arguments. Actions without arguments are wrapped in ActionOnlyNavDirections. Two actions use the
 * nested data classes below, and the rest delegate to action classes from app.di, passing their
 * parameters on in order. Whatever consumes a returned NavDirections reads getActionId and
 * getArguments from it.
 */
package com.fenrolin.mobile.client.game.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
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

/**
 * The private constructor keeps the class from being instantiated, so only the companion's
 * functions and the nested types are used.
 */
class CreateGameFragmentDirections private constructor() {
    companion object {
        /**
         * This action carries no arguments, so only the action id reaches the navigation graph.
         */
        fun actionNewGameAfterDeleteGame(): NavDirections =
                ActionOnlyNavDirections(R.id.action_new_game_after_delete_game)

        /**
         * gameOption is required, while the other three fall back to 1, 1 and -1. The defaults
         * live here because ActionNewGameToGameOption declares none of its own.
         */
        fun actionNewGameToGameOption(
            gameOption: GameOption,
            optionType: Int = 1,
            optionLandingType: Int = 1,
            siteId: Int = -1,
        ): NavDirections =
                ActionNewGameToGameOption(gameOption = gameOption, optionType = optionType,
                        optionLandingType = optionLandingType, siteId = siteId)

        /**
         * Every parameter has a default. Calling actionNewGameToGameType() with no arguments gives
         * createType 1, optionType 1, no gameOption and siteId -1.
         */
        fun actionNewGameToGameType(
            createType: Int = 1,
            optionType: Int = 1,
            gameOption: GameOption? = null,
            siteId: Int = -1,
        ): NavDirections =
                ActionNewGameToGameType(createType = createType, optionType = optionType,
                        gameOption = gameOption, siteId = siteId)

        /**
         * Arguments are forwarded by position, so their order must match the
         * ActionScheduleToEventDetails constructor. hydratedEvent may be null.
         */
        fun actionScheduleToEventDetails(
            eventKey: EventKey,
            userId: Int,
            transitionTag: String,
            hydratedEvent: HydratedEvent?,
        ): NavDirections = ActionScheduleToEventDetails(eventKey, userId, transitionTag, hydratedEvent)

        /**
         * When omitted, optionType defaults to 1 and eventOption to null.
         */
        fun actionScheduleToEventType(
            optionType: Int = 1,
            eventOption: EventOption? = null,
        ): NavDirections = ActionScheduleToEventType(optionType, eventOption)

        fun actionScheduleToLocationDetails(locationKey: LocationKey, subLocationId: Int):
                NavDirections = ActionScheduleToLocationDetails(locationKey, subLocationId)

        fun actionScheduleToTeamDetails(
            teamKey: TeamKey,
            team: Team,
            programName: String,
        ): NavDirections = ActionScheduleToTeamDetails(teamKey, team, programName)

        fun actionToAnnouncementDetails(primaryKey: Int, chatThreadKey: ChatThreadKey):
                NavDirections = ActionToAnnouncementDetails(primaryKey, chatThreadKey)

        fun actionToChatMessages(params: ChatMessagesFragment.Params): NavDirections =
                ActionToChatMessages(params)

        /**
         * from defaults to 2 when the caller omits it.
         */
        fun actionToEditScore(eventKey: EventKey, from: Int = 2): NavDirections =
                ActionToEditScore(eventKey, from)

        fun actionToTournamentDetails(input: TournamentDetailsInput): NavDirections =
                ActionToTournamentDetails(input)

        fun actionToViewIxvaLia(
            teamKey: TeamKey?,
            chatThreadKey: ChatThreadKey,
            programId: Int,
            primaryKey: Int,
        ): NavDirections = ActionToViewIxvaLia(teamKey, chatThreadKey, programId, primaryKey)

        fun navActionMaintenanceMode(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_maintenance_mode)

        fun navActionManagePaySettings(site: Site): NavDirections = NavActionManagePaySettings(site)

        fun navActionShowLogin(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_show_login)

        /**
         * Here from defaults to 1, unlike actionToEditScore, where the default is 2.
         */
        fun navActionShowPlayerDetails(player: RosterUser, from: Int = 1): NavDirections =
                NavActionShowPlayerDetails(player, from)

        fun navActionShowRosterDetails(roster: RosterUser, programKey: ProgramKey?): NavDirections =
                NavActionShowRosterDetails(roster, programKey)

        fun navActionShowSiteDetails(siteId: Int, siteName: String): NavDirections =
                NavActionShowSiteDetails(siteId, siteName)

        fun navActionShowTeamDetails(
            teamKey: TeamKey,
            team: Team,
            programName: String,
        ): NavDirections = ActionShowTeamDetails(teamKey, team, programName)

        fun navActionShowTournaments(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_show_tournaments)

        /**
         * userKey is passed as an array, so several keys travel in a single action.
         */
        fun navActionShowUserDetails(
            userKey: Array<UserKey>,
            userAvatarUrl: String,
            userFullname: String,
        ): NavDirections = NavActionShowUserDetails(userKey, userAvatarUrl, userFullname)

        fun navActionShowVersionCheck(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_show_version_check)

        /**
         * Like the other ActionOnlyNavDirections factories, showChat, showHome and showSchedule
         * carry only their action id.
         */
        fun showChat(): NavDirections = ActionOnlyNavDirections(R.id.show_chat)

        fun showHome(): NavDirections = ActionOnlyNavDirections(R.id.show_home)

        fun showSchedule(): NavDirections = ActionOnlyNavDirections(R.id.show_schedule)
    }

    /**
     * Holds the four arguments of the game-option action, none of them with a default. Build it
     * through actionNewGameToGameOption to get the defaults 1, 1 and -1.
     */
    data class ActionNewGameToGameOption(
        val gameOption: GameOption,
        val optionType: Int,
        val optionLandingType: Int,
        val siteId: Int,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_new_game_to_game_option

        /**
         * Builds a fresh Bundle on each call. Example: actionNewGameToGameOption(option) gives
         * optionType 1, optionLandingType 1, option under "gameOption", and siteId -1.
         */
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("optionType", this.optionType)
                result.putInt("optionLandingType", this.optionLandingType)
                // The class-level check picks putParcelable before putSerializable, so the cast
                // always matches the chosen put. A GameOption that implements neither interface
                // ends in an exception rather than a Bundle.
                if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
                    result.putParcelable("gameOption", this.gameOption as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                    result.putSerializable("gameOption", this.gameOption as Serializable)
                } else {
                    throw UnsupportedOperationException(GameOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("siteId", this.siteId)
                return result
            }
    }

    /**
     * Unlike ActionNewGameToGameOption, gameOption is optional here and every field has a default,
     * matching the defaults of actionNewGameToGameType.
     */
    data class ActionNewGameToGameType(
        val createType: Int = 1,
        val optionType: Int = 1,
        val gameOption: GameOption? = null,
        val siteId: Int = -1,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_new_game_to_game_type

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // createType and optionType are both written, so the destination can read either
                // key.
                result.putInt("createType", this.createType)
                result.putInt("optionType", this.optionType)
                if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
                    // A null gameOption is still written under its key through the nullable cast.
                    // A reader therefore finds the key present with a null value.
                    result.putParcelable("gameOption", this.gameOption as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                    // This chain has no else branch, so if GameOption implements neither
                    // interface, the key is left out and no exception is thrown.
                    result.putSerializable("gameOption", this.gameOption as Serializable?)
                }
                // siteId is always written, so -1 reaches the destination when the caller gave no
                // site.
                result.putInt("siteId", this.siteId)
                return result
            }
    }
}
