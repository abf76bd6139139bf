/*
 * Runs one step of a pick-from-a-list screen that fills in a GameOption piece by piece. init
 * records the mode (type) and the step (landingType), starts loading that step's entries into
 * uiState and sets the header model in uiModel. Each loader turns its results into
 * EventOptionItemModel entries: most collect a repository stream in viewModelScope, while
 * sub-locations are published at once. onItemClicked copies the chosen entry into the held
 * GameOption and then reopens this screen for the next step, opens the new-game screen, or
 * dispatches RefreshGameOption. The click handlers depend on the values init stores, which are
 * written inside its coroutine; before that, landingType is 1 and gameOption null.
 */
package com.fenrolin.mobile.client.game.option

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.BaseEventOptionViewModel
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModel
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModels
import com.fenrolin.mobile.client.game.GameOption
import com.fenrolin.mobile.client.game.model.RefreshGameOption
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedLocation
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.main.NavigateAction
import app.repository.LocationRepository
import app.repository.SiteRepository
import app.repository.TeamRepository
import app.repository.UserPermissionRepository
import store.StoreRequest
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings

/**
 * The base view model gets actionCentral::dispatch as a function reference, not the channel
 * itself.
 */
class GameOptionViewModel(
        private val userDataRepo: UserPermissionRepository,
        private val siteRepo: SiteRepository,
        private val locationRepo: LocationRepository,
        private val teamRepository: TeamRepository,
        actionCentral: UiActionChannel,
) : BaseEventOptionViewModel(actionCentral::dispatch) {

    /**
     * Each pick replaces this with a copy() carrying the new choice. While it is null, every copy
     * stays null, and any navigation built with `gameOption ?: return` exits without dispatching.
     */
    private var gameOption: GameOption? = null
    private var site: Site? = null

    /**
     * Stays at Init until a loader publishes; each emission swaps in the whole list rather than
     * merging.
     */
    private val _uiState: MutableStateFlow<EventOptionUIModels> =
            MutableStateFlow(EventOptionUIModels.Init)
    val uiState: StateFlow<EventOptionUIModels> = _uiState
    /**
     * Set once per init call, on the IO context, as an ObservableField for data binding.
     */
    val uiModel: ObservableField<EventOptionUIModel> = ObservableField(EventOptionUIModel())
    /**
     * A type of 1 sends a program pick straight to the new-game screen. A type of 2 makes team,
     * official and location picks dispatch RefreshGameOption.
     */
    private var type = 1
    private var landingType = 1
    /**
     * -1 means no site, and it is recomputed from gameOption.site after every pick.
     */
    private var siteId = -1

    /**
     * A new ToolbarSettings is built on each read, using the back string as its title.
     */
    override val toolbarSettings: ToolbarSettings get() {
        val title = loadString(R.string.back)
        return ToolbarSettings(title, true, true, R.color.colorTint, true, true)
    }

    override val windowSettings: WindowSettings get() {
        return WindowSettings(TitleMode.TEXT, false, false, true, KeyboardAdjustMode.RESIZE)
    }

    /**
     * Example: with landing 4 and a program set, the site's locations load and the title is
     * choose_location. With landing 4 and no program, nothing loads and uiState stays Init. A
     * landing of 3 or any unlisted value starts no loader and gets an empty EventOptionUIModel.
     */
    fun init(optionType: Int, landing: Int, gameOption: GameOption, pickedSite: Int) {
        viewModelScope.launch {
            // The header's permission and site lookups, and the loaders' flow setup, run on
            // Dispatchers.IO; the collection itself happens in viewModelScope.
            withContext(Dispatchers.IO) {
                type = optionType
                landingType = landing
                this@GameOptionViewModel.gameOption = gameOption
                siteId = pickedSite
                when (landing) {
                    1 -> fetchSites()
                    2 -> fetchProgram(pickedSite)
                    4 -> gameOption.program?.let { fetchLocation(it.programKey) }
                    5 -> gameOption.location?.let { fetchSubLocation(it) }
                    6, 7 -> gameOption.program?.let { fetchTeams(it.programKey) }
                    8 -> gameOption.program?.let { fetchOfficials(it.programKey) }
                }
                // The list's title and bottom button, as LandingSetup.kt publishes them: create
                // location with the program's permission, add external team where the site allows it.
                uiModel.set(when (landing) {
                    1, 8 -> EventOptionUIModel(titleRes = R.string.create_game_content_site_title)
                    2 -> EventOptionUIModel(titleRes = R.string.create_game_content_program_title)
                    // The bottom button is offered only when the program's permissions say
                    // canCreateLocation. A missing program, permission record or flag yields
                    // false.
                    4 -> EventOptionUIModel(R.string.choose_location, gameOption.program?.programKey?.let {
                        userDataRepo.getProgramPermissions(it)?.programPermissions?.canCreateLocation } ?: false, R.string.create_location)
                    5 -> EventOptionUIModel(titleRes = R.string.choose_sub_location)
                    6, 7 -> EventOptionUIModel(if (landing == 6) R.string.create_game_content_home_team_title else R.string.create_game_content_away_team_title,
                        siteRepo.getSite(pickedSite)?.externalTeamsEnabled ?: false, R.string.add_external_team)
                    else -> EventOptionUIModel()
                })
            }
        }
    }

    private fun fetchLocation(key: ProgramKey) {
        // The try only covers building the flow; failures while collecting surface in the launched
        // coroutine and go through handleErrors.
        try {
            // Locations are requested by the program's site id, not by the program key, so all of
            // the site's locations are offered.
            val flow = locationRepo.observeLocations().stream(StoreRequest.cached(true, key.siteId))
            flow.onEachData { locations ->
                _uiState.value = EventOptionUIModels.Data(locations.map { location ->
                    EventOptionItemModel(name = location.baseLocation.locationName, location = location)
                })
            }.handleErrors().launchIn(viewModelScope)
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    /**
     * Makes no repository call: the entries come from the location already held, and null
     * subLocations give an empty list.
     */
    private fun fetchSubLocation(location: HydratedLocation) {
        val subs = location.subLocations?.map { subLocation ->
            EventOptionItemModel(
                    null,
                    subLocation.subLocationName,
                    subLocation = subLocation
            )
        } ?: listOf()
        _uiState.value = EventOptionUIModels.Data(subs)
    }

    /**
     * On every emission of the user's permission records, the records with no site are dropped and
     * distinct() removes equal sites. A site reached through several permissions is therefore
     * listed once.
     */
    private fun fetchSites() {
        val userSites = userDataRepo.hydratedUsers()
        userSites.stream(StoreRequest.cached(false, Any()))
                .flatMapLatestData { permissions ->
                    flowOf(permissions).onEach { list ->
                        _uiState.value = EventOptionUIModels.Data(list.mapNotNull { it.site }.distinct().map { site ->
                            EventOptionItemModel(name = site.siteName, site = site)
                        })
                    }
                }
                .handleErrors()
                .launchIn(viewModelScope)
    }

    private fun fetchProgram(siteId: Int) {
        try {
            // Each item of the site stream is reduced to its program, so the list shows one entry
            // per item, in stream order.
            val program = siteRepo.observeSite(siteId).mapData {
                it.map { p -> p.program }
            }
            program.onEachData { programs ->
                _uiState.value = EventOptionUIModels.Data(programs.map { item ->
                    EventOptionItemModel(name = item.programName, program = item)
                })
            }.handleErrors().launchIn(viewModelScope)
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    private fun fetchOfficials(key: ProgramKey) {
        try {
            // handleErrors runs before distinctUntilChanged, so an identical repeated result does
            // not republish the list.
            val officials = siteRepo.observeProgramOfficials().stream(StoreRequest.cached(true, key))
                    .handleErrors()
                    .distinctUntilChanged()
            officials.onEachData { list ->
                _uiState.value = EventOptionUIModels.Data(list.map { official ->
                    EventOptionItemModel(name = official.fullName, official = official)
                })
            }.launchIn(viewModelScope)
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    private fun fetchTeams(key: ProgramKey) {
        // Placeholder entry for a team that is not decided yet
        val noTeam = Team(TeamKey(-2, -2), "TBD", ProgramKey(-2, -2), 0, "", 0)
        try {
            val teams = teamRepository.observeProgramTeams().stream(StoreRequest.cached(true, key))
                    .handleErrors()
                    .distinctUntilChanged()
            teams.onEachData { list ->
                _uiState.value = EventOptionUIModels.Data((listOf(noTeam) + list).map { team ->
                    EventOptionItemModel(name = team.teamName, team = team)
                })
            }.launchIn(viewModelScope)
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    // landingType: 1 site, 2 program, 4 location, 5 sub location, 6 home team, 7 away team, 8 official
    override fun onItemClicked(item: EventOptionItemModel) {
        // A pick with no matching landingType branch leaves gameOption unchanged and dispatches
        // nothing.
        when(landingType) {
            // A site pick reopens this screen at step 2 with the chosen site id, so fetchProgram
            // loads that site's programs. If the item has no site, siteId becomes -1.
            1 -> {
                gameOption = gameOption?.copy(site = item.site)
                siteId = gameOption?.site?.siteId ?: -1
                dispatchUIAction(NavigateAction(GameOptionFragmentDirections.actionGameOptionToSelf(
                    gameOption ?: return,
                    type,
                    2,
                    siteId
                )))
            }
            2 -> {
                gameOption = gameOption?.copy(program = item.program)
                siteId = gameOption?.site?.siteId ?: -1
                // In mode 1 the new-game screen receives the option with landing 1 and the site
                // kept from the earlier step.
                if (type == 1) {
                    dispatchUIAction(NavigateAction(GameOptionFragmentDirections.actionGameOptionToNewGame(gameOption ?: return, 1, siteId)))
                } else {
                    dispatchUIAction(RefreshGameOption(type, gameOption))
                }
            }
            4 -> {
                // subLocation is cleared so that a sub-location from a previously chosen location
                // cannot stay attached.
                gameOption = gameOption?.copy(location = item.location, subLocation = null)
                siteId = gameOption?.site?.siteId ?: -1
                // Example: a location with no sub-locations ends the flow with RefreshGameOption.
                // With sub-locations in mode 2, this screen reopens at step 5 in mode 1. With
                // sub-locations in mode 1, only the local copy changes and nothing is dispatched.
                when {
                    item.location?.subLocations.isNullOrEmpty() -> {
                        dispatchUIAction(RefreshGameOption(type, gameOption))
                    }
                    type == 2 -> {
                        dispatchUIAction(NavigateAction(GameOptionFragmentDirections.actionGameOptionToSelf(
                            gameOption ?: return,
                            1,
                            5,
                            siteId
                        )))
                    }
                }
            }
            // A sub-location pick always dispatches RefreshGameOption, whatever the mode.
            5 -> {
                gameOption = gameOption?.copy(subLocation = item.subLocation)
                siteId = gameOption?.site?.siteId ?: -1
                dispatchUIAction(RefreshGameOption(type, gameOption))
            }
            6 -> {
                // Picking a listed team clears the external home team, so at most one kind of home
                // team is set. Only mode 2 reports it right away.
                gameOption = gameOption?.copy(homeTeam = item.team, externalHomeTeam = null)
                siteId = gameOption?.site?.siteId ?: -1
                if (type == 2) {
                    dispatchUIAction(RefreshGameOption(type, gameOption))
                }
            }
            7 -> {
                // Same rule for the away side: the external away team is cleared, and only mode 2
                // dispatches.
                gameOption = gameOption?.copy(awayTeam = item.team, externalAwayTeam = null)
                siteId = gameOption?.site?.siteId ?: -1
                if (type == 2) {
                    dispatchUIAction(RefreshGameOption(type, gameOption))
                }
            }
            8 -> {
                // The official is stored in any mode but reported only in mode 2.
                gameOption = gameOption?.copy(official = item.official)
                siteId = gameOption?.site?.siteId ?: -1
                if (type == 2) {
                    dispatchUIAction(RefreshGameOption(type, gameOption))
                }
            }
        }
    }

    /**
     * Only steps 4, 6 and 7 act; other steps ignore the button.
     */
    fun onBottomButtonClick() {
        when(landingType) {
            4 -> {
                // The create-location screen gets the program's site id, or 0 when there is no
                // program.
                dispatchUIAction(NavigateAction(GameOptionFragmentDirections.actionGameOptionToCreateLocation(
                    gameOption?.program?.siteId ?: 0
                )))
            }
            6, 7 -> {
                // landingType is passed on, so the create screen can tell a home team (6) from an
                // away team (7). Nothing happens while gameOption is null.
                dispatchUIAction(NavigateAction(GameOptionFragmentDirections.actionGameOptionToCreateExternalTeam(
                    gameOption ?: return,
                    type,
                    landingType
                )))
            }
        }
    }

}
