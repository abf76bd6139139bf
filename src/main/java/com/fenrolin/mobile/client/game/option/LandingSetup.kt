/*
 * Prepares the option picker for one step of game creation: it stores the step inputs on the view
 * model, starts the fetch matching landingType, then publishes the title and button setup for that
 * screen. Every branch except site needs an earlier choice in gameOption, and returns before
 * fetching or publishing when it is missing.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModel
import com.fenrolin.mobile.client.game.GameOption

suspend fun GameOptionViewModel.landingSetup(
    type: Int,
    landingType: Int,
    gameOption: GameOption,
    siteId: Int,
) {
    // Stored first, so these are set even when a branch below returns early.
    this.type = type
    this.landingType = landingType
    this.gameOption = gameOption
    this.siteId = siteId

    // Only the values 1, 2 and 4 to 8 are handled; 3 and any other value just store the inputs and
    // publish nothing.
    when (landingType) {
        // site
        1 -> {
            fetchSites()
            uiModel.publish(
                EventOptionUIModel(
                    titleRes = R.string.create_game_content_site_title,
                )
            )
        }
        // program
        2 -> {
            val site = gameOption.site ?: return
            fetchProgram(siteId = site.siteId)
            uiModel.publish(
                EventOptionUIModel(
                    titleRes = R.string.create_game_content_program_title,
                )
            )
        }
        // location
        4 -> {
            // This lookup runs before the program check; a missing program, program key or
            // permissions entry yields false, which hides the toggle.
            val canCreateLocation = gameOption.program?.programKey?.let {
                userDataRepo.getProgramAndTeamsPermissions(it)
                    ?.programPermissions
                    ?.canCreateLocation
            } ?: false
            val program = gameOption.program ?: return
            // A program without a key ends setup here, with no fetch and no publish.
            fetchLocation(programKey = program.programKey ?: return)
            uiModel.publish(
                EventOptionUIModel(
                    titleRes = R.string.choose_location,
                    buttonTextRes = R.string.create_location,
                    shouldShowShowRegionToggle = canCreateLocation,
                )
            )
        }
        // sub-location
        5 -> {
            fetchSubLocation(parentLocation = gameOption.location ?: return)
            uiModel.publish(
                EventOptionUIModel(
                    titleRes = R.string.choose_sub_location,
                )
            )
        }
        // home team
        6 -> {
            fetchTeams(programKey = gameOption.program?.programKey ?: return)
            // The site is reloaded by the stored siteId and kept on the view model; a missing site
            // or flag hides the external-team toggle.
            site = siteRepo.getSite(siteId)
            val externalTeamsEnabled = site?.externalTeamsEnabled ?: false

            uiModel.publish(
                EventOptionUIModel(
                    titleRes = R.string.create_game_content_home_team_title,
                    shouldShowShowRegionToggle = externalTeamsEnabled,
                    buttonTextRes = R.string.add_external_team,
                )
            )
        }
        // away team
        7 -> {
            // Same as the home-team branch except for the title.
            fetchTeams(programKey = gameOption.program?.programKey ?: return)
            site = siteRepo.getSite(siteId)
            val externalTeamsEnabled = site?.externalTeamsEnabled ?: false

            uiModel.publish(
                EventOptionUIModel(
                    titleRes = R.string.create_game_content_away_team_title,
                    shouldShowShowRegionToggle = externalTeamsEnabled,
                    buttonTextRes = R.string.add_external_team,
                )
            )
        }
        // official
        8 -> {
            // This branch publishes the site title resource rather than one for officials.
            fetchOfficials(programKey = gameOption.program?.programKey ?: return)
            uiModel.publish(
                EventOptionUIModel(
                    titleRes = R.string.create_game_content_site_title,
                )
            )
        }
        else -> {
        }
    }
}
