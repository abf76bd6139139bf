/*
 * Builds the navigation directions that are available from the game option screen. Three nested
 * data classes each pair a fixed action id with a Bundle of their fields, and the GameOption in
 * that Bundle is stored as either a Parcelable or a Serializable. The companion object's factory
 * methods are how callers get a NavDirections: they fill in default argument values, pass the
 * arguments on unchanged to action classes from app.di, or wrap a bare action id in
 * ActionOnlyNavDirections. The private constructor means the outer class is never instantiated and
 * serves only as a namespace.
 */
package com.fenrolin.mobile.client.game.option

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
import app.di.ActionScheduleToEventType
import java.io.Serializable

class GameOptionFragmentDirections private constructor() {
    /**
     * The constructor has no defaults, so all three values are required here; the defaults of 1
     * for optionType and optionLandingType exist only in the companion factory.
     */
    data class ActionGameOptionToCreateExternalTeam(
        val gameOption: GameOption,
        val optionType: Int,
        val optionLandingType: Int,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_game_option_to_create_external_team

        /**
         * A new Bundle is built on every call, so the returned Bundle can be changed without
         * affecting this object or later calls.
         */
        override fun getArguments(): Bundle =
                Bundle().apply {
                    putInt("optionType", this@ActionGameOptionToCreateExternalTeam.optionType)
                    putInt("optionLandingType", this@ActionGameOptionToCreateExternalTeam.optionLandingType)
                    // The check is made against the GameOption class, not the runtime instance, so
                    // every call takes the same branch. If the type implements both interfaces,
                    // Parcelable wins because it is tested first.
                    if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
                        putParcelable("gameOption", this@ActionGameOptionToCreateExternalTeam.gameOption as
                                Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                        putSerializable("gameOption", this@ActionGameOptionToCreateExternalTeam.gameOption as
                                Serializable)
                    } else {
                        // This throw happens while the Bundle is being built, so navigating with
                        // this direction fails instead of sending a Bundle with no gameOption.
                        throw UnsupportedOperationException(GameOption::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
    }

    /**
     * siteId is the only argument. With the default, the Bundle holds siteId=1, which matches the
     * default in actionGameOptionToCreateLocation.
     */
    data class ActionGameOptionToCreateLocation(
        val siteId: Int = 1,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_game_option_to_create_location

        override fun getArguments(): Bundle =
                Bundle().apply {
                    putInt("siteId", this@ActionGameOptionToCreateLocation.siteId)
                }
    }

    /**
     * Unlike the external-team action, this one carries createType and siteId instead of
     * optionType and optionLandingType; the Bundle keys are createType, gameOption and siteId.
     */
    data class ActionGameOptionToNewGame(val gameOption: GameOption, val createType: Int, val siteId: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_game_option_to_new_game

        override fun getArguments(): Bundle =
                Bundle().apply {
                    putInt("createType", this@ActionGameOptionToNewGame.createType)
                    if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
                        putParcelable("gameOption", this@ActionGameOptionToNewGame.gameOption as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                        putSerializable("gameOption", this@ActionGameOptionToNewGame.gameOption as Serializable)
                    } else {
                        throw UnsupportedOperationException(GameOption::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // siteId is added after the GameOption branch, so an unsupported GameOption
                    // type stops the build before this key is written.
                    putInt("siteId", this@ActionGameOptionToNewGame.siteId)
                }
    }

    /**
     * The Bundle holds the same three keys as ActionGameOptionToCreateExternalTeam plus siteId,
     * under action id action_game_option_to_self.
     */
    data class ActionGameOptionToSelf(
        val gameOption: GameOption,
        val optionType: Int,
        val optionLandingType: Int,
        val siteId: Int,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_game_option_to_self

        override fun getArguments(): Bundle =
                Bundle().apply {
                    putInt("optionType", this@ActionGameOptionToSelf.optionType)
                    putInt("optionLandingType", this@ActionGameOptionToSelf.optionLandingType)
                    if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
                        putParcelable("gameOption", this@ActionGameOptionToSelf.gameOption as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                        putSerializable("gameOption", this@ActionGameOptionToSelf.gameOption as Serializable)
                    } else {
                        throw UnsupportedOperationException(GameOption::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putInt("siteId", this@ActionGameOptionToSelf.siteId)
                }
    }

    companion object {
        /**
         * This factory and the ones up to navActionShowUserDetails pass their arguments unchanged
         * to the matching app.di classes and add no logic of their own.
         */
        fun actionScheduleToEventDetails(
            eventKey: EventKey,
            userId: Int,
            transitionTag: String,
            hydratedEvent: HydratedEvent?,
        ): NavDirections = ActionScheduleToEventDetails(
            eventKey = eventKey,
            userId = userId,
            transitionTag = transitionTag,
            hydratedEvent = hydratedEvent,
        )

        fun actionScheduleToLocationDetails(locationKey: LocationKey, subLocationId: Int): NavDirections = ActionScheduleToLocationDetails(
            locationKey = locationKey,
            subLocationId = subLocationId,
        )

        fun actionScheduleToTeamDetails(teamKey: TeamKey, team: Team, programName: String): NavDirections = ActionScheduleToTeamDetails(
            teamKey = teamKey,
            team = team,
            programName = programName,
        )

        fun actionToAnnouncementDetails(primaryKey: Int, chatThreadKey: ChatThreadKey): NavDirections = ActionToAnnouncementDetails(
            primaryKey = primaryKey,
            chatThreadKey = chatThreadKey,
        )

        fun actionToChatMessages(params: ChatMessagesFragment.Params): NavDirections = ActionToChatMessages(
            params = params,
        )

        /**
         * from defaults to 2 here, while navActionShowPlayerDetails defaults it to 1, so callers
         * that omit it get different values for the two actions.
         */
        fun actionToEditScore(
            eventKey: EventKey,
            from: Int = 2,
        ): NavDirections = ActionToEditScore(
            eventKey = eventKey,
            from = from,
        )

        fun actionToTournamentDetails(input: TournamentDetailsInput): NavDirections = ActionToTournamentDetails(
            input = input,
        )

        fun actionToViewIxvaLia(
            teamKey: TeamKey?,
            chatThreadKey: ChatThreadKey,
            programId: Int,
            primaryKey: Int,
        ): NavDirections = ActionToViewIxvaLia(
            teamKey = teamKey,
            chatThreadKey = chatThreadKey,
            programId = programId,
            primaryKey = primaryKey,
        )

        fun navActionManagePaySettings(site: Site): NavDirections = NavActionManagePaySettings(
            site = site,
        )

        fun navActionShowPlayerDetails(
            player: RosterUser,
            from: Int = 1,
        ): NavDirections = NavActionShowPlayerDetails(
            player = player,
            from = from,
        )

        fun navActionShowRosterDetails(roster: RosterUser, programKey: ProgramKey?): NavDirections = NavActionShowRosterDetails(
            roster = roster,
            programKey = programKey,
        )

        /**
         * The arguments are passed by position, so siteId and siteName must stay in the same order
         * as the parameters of NavActionShowSiteDetails.
         */
        fun navActionShowSiteDetails(siteId: Int, siteName: String): NavDirections = NavActionShowSiteDetails(
            siteId,
            siteName,
        )

        fun navActionShowTeamDetails(teamKey: TeamKey, team: Team, programName: String): NavDirections = ActionShowTeamDetails(
            teamKey = teamKey,
            team = team,
            programName = programName,
        )

        /**
         * These arguments are also positional; swapping userAvatarUrl and userFullname would still
         * compile, because both are String.
         */
        fun navActionShowUserDetails(
            userKey: Array<UserKey>,
            userAvatarUrl: String,
            userFullname: String,
        ): NavDirections = NavActionShowUserDetails(
            userKey,
            userAvatarUrl,
            userFullname,
        )

        /**
         * For example, actionGameOptionToCreateExternalTeam(option) gives a Bundle with
         * optionType=1 and optionLandingType=1 plus the option under gameOption.
         */
        fun actionGameOptionToCreateExternalTeam(
            gameOption: GameOption,
            optionType: Int = 1,
            optionLandingType: Int = 1,
        ) :NavDirections = ActionGameOptionToCreateExternalTeam(gameOption, optionType, optionLandingType)

        fun actionGameOptionToCreateLocation(siteId: Int = 1) :NavDirections = ActionGameOptionToCreateLocation(siteId)

        /**
         * ActionOnlyNavDirections supplies only the action id and an empty argument Bundle; this
         * applies to every factory below that uses it.
         */
        fun actionGameOptionPopToCreateGame() :NavDirections =
        ActionOnlyNavDirections(R.id.action_game_option_pop_to_create_game)

        /**
         * siteId defaults to -1 here and in actionGameOptionToSelf, unlike the default of 1 in
         * actionGameOptionToCreateLocation. So actionGameOptionToNewGame(option) gives
         * createType=1 and siteId=-1.
         */
        fun actionGameOptionToNewGame(
            gameOption: GameOption,
            createType: Int = 1,
            siteId: Int = -1,
        ) :NavDirections = ActionGameOptionToNewGame(gameOption, createType, siteId)

        /**
         * With only a GameOption given, this gives optionType=1, optionLandingType=1 and siteId=-1
         * under action id action_game_option_to_self.
         */
        fun actionGameOptionToSelf(
            gameOption: GameOption,
            optionType: Int = 1,
            optionLandingType: Int = 1,
            siteId: Int = -1,
        ) :NavDirections = ActionGameOptionToSelf(gameOption, optionType, optionLandingType, siteId)

        /**
         * eventOption defaults to null, so callers may omit it and pass only optionType, or
         * neither.
         */
        fun actionScheduleToEventType(
            optionType: Int = 1,
            eventOption: EventOption? = null,
        ) :NavDirections = ActionScheduleToEventType(optionType, eventOption)

        /**
         * This and the factories below take no arguments, so nothing except the action id reaches
         * the destination.
         */
        fun navActionMaintenanceMode() :NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_maintenance_mode)

        fun navActionShowLogin() :NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_show_login)

        fun navActionShowTournaments() :NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_show_tournaments)

        fun navActionShowVersionCheck() :NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_show_version_check)

        fun showChat() :NavDirections =
        ActionOnlyNavDirections(R.id.show_chat)

        fun showHome() :NavDirections =
        ActionOnlyNavDirections(R.id.show_home)

        fun showSchedule() :NavDirections =
        ActionOnlyNavDirections(R.id.show_schedule)
    }
}
