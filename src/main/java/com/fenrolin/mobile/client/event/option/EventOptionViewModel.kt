/*
 * Drives one step of a screen where the user picks a site, program, team, location or sub-location
 * for an event. init must run first: it stores the step number, the flow type and the partly
 * filled EventOption, sets the header model and starts the matching fetch. Each fetch turns
 * repository data into EventOptionItemModel rows and publishes them through uiState. onItemClicked
 * copies the picked row into the stored EventOption, then moves to the next step, opens the
 * new-event screen or sends a refresh.
 */
package com.fenrolin.mobile.client.event.option

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.main.NavigateAction
import app.repository.EventRepository
import app.repository.LocationRepository
import app.repository.SiteRepository
import app.repository.UserPermissionRepository
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.BaseEventOptionViewModel
import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModel
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModels
import com.fenrolin.mobile.client.event.option.model.RefreshEventOption
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedLocation
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.dropbox.android.external.store4.ResponseOrigin
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import store.Resource

/**
 * Navigation and refresh requests are not handled here; they go to the UiActionChannel as
 * dispatched actions.
 */
class EventOptionViewModel(
    private val userDataRepo: UserPermissionRepository,
    private val siteRepo: SiteRepository,
    private val locationRepo: LocationRepository,
    private val eventRepo: EventRepository,
    actionCentral: UiActionChannel
) : BaseEventOptionViewModel(actionCentral::dispatch) {

    /**
     * Holds the selections made so far. It stays null until init runs, and onItemClicked replaces
     * it with a copy on each pick.
     */
    private var eventOption: EventOption? = null

    /**
     * Starts as Init and stays there until a fetch publishes a Data list; each later emission from
     * a still-running fetch flow overwrites the list.
     */
    private val _uiState = MutableStateFlow<EventOptionUIModels>(EventOptionUIModels.Init)
    val uiState: StateFlow<EventOptionUIModels> = _uiState

    /**
     * A data-binding field for the header (title and bottom button). init replaces it as a whole
     * rather than changing its parts.
     */
    val uiModel = ObservableField(EventOptionUIModel())

    /**
     * type 1 is the create flow that walks step by step; any other value makes a pick send
     * RefreshEventOption instead. Both fields keep the default 1 until init sets them.
     */
    private var type = 1
    private var landingType = 1

    fun init(
        type: Int,
        landingType: Int,
        eventOption: EventOption
    ) {
        // The assignments and the when block run on the IO dispatcher, so the repository
        // permission lookup in step 4 stays off the main thread.
        this.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                this@EventOptionViewModel.type = type
                this@EventOptionViewModel.landingType = landingType
                this@EventOptionViewModel.eventOption = eventOption
                // Landing types: 1 site, 2 program, 3 team, 4 location, 5 sub-location
                val model = when (landingType) {
                    // Each branch starts its fetch before building the header model. The fetches
                    // launch their own collectors, so the header is usually set before any rows
                    // arrive.
                    1 -> {
                        fetchSites()
                        EventOptionUIModel(
                            titleRes = R.string.create_event_content_site_title,
                            type = eventOption.eventType
                        )
                    }
                    2 -> {
                        // If a required earlier selection is missing, return@withContext ends the
                        // block there. No fetch starts and uiModel keeps its previous value.
                        fetchProgram(
                            eventOption.site?.siteId ?: return@withContext
                        )
                        EventOptionUIModel(
                            titleRes = R.string.create_event_content_program_title,
                            type = eventOption.eventType
                        )
                    }
                    3 -> {
                        fetchTeams(
                            eventOption.program?.programKey ?: return@withContext
                        )
                        EventOptionUIModel(
                            titleRes = R.string.create_event_content_team_title,
                            type = eventOption.eventType
                        )
                    }
                    4 -> {
                        // The bottom "create location" button shows only when the program's
                        // permissions allow creating a location. A missing program, missing
                        // permissions or a null flag all end in false through the elvis.
                        val hasCreateLocationPermissions = eventOption.program?.programKey?.let {
                            userDataRepo
                                .getProgramPermissions(it)?.programPermissions?.canCreateLocation
                        } ?: false

                        fetchLocation(
                            eventOption.program?.programKey ?: return@withContext
                        )

                        // Unlike the other steps, this model does not pass the event type.
                        EventOptionUIModel(
                            titleRes = R.string.choose_location,
                            bottomButtonText = R.string.create_location,
                            isBottomButton = hasCreateLocationPermissions
                        )
                    }
                    5 -> {
                        fetchSubLocation(
                            eventOption.location ?: return@withContext
                        )
                        EventOptionUIModel(
                            titleRes = R.string.create_event_content_select_sub_location
                        )
                    }
                    else -> {
                        return@withContext
                    }
                }
                uiModel.set(model)
            }
        }
    }

    /**
     * The getter builds a new ToolbarSettings on each access, with a back label and fixed flags
     * and tint.
     */
    override val toolbarSettings: ToolbarSettings get() {
        return ToolbarSettings(
            loadString(R.string.back),
            true,
            true,
            R.color.colorTint,
            true,
            true
        )
    }

    /**
     * Also rebuilt on each access. The window uses a text title and resizes when the keyboard
     * opens.
     */
    override val windowSettings: WindowSettings get() {
        return WindowSettings(
            TitleMode.TEXT,
            false,
            false,
            true,
            KeyboardAdjustMode.RESIZE
        )
    }

    /**
     * Acts only on the location step, the only step whose header can show the bottom button. If no
     * program is stored, 0 is passed as the site id.
     */
    fun onBottomButtonClick() {
        if (landingType == 4) {
            val siteId = eventOption?.program?.siteId ?: 0
            println("This is site id: $siteId")
            dispatchUIAction(
                NavigateAction(
                    EventOptionFragmentDirections.actionEventOptionToCreateLocation(siteId)
                )
            )
        }
    }

    /**
     * For an unknown landingType no branch matches and nothing happens. In the create flow, a null
     * eventOption makes `?: return` leave without sending anything.
     */
    override fun onItemClicked(item: EventOptionItemModel) {
        // Type 1 continues the create flow; other types refresh the edited option
        when (landingType) {
            1 -> {
                // Step 1 in the create flow goes to this same screen with landing type 2
                // (program); step 2 goes on to 3 (team).
                eventOption = eventOption?.copy(site = item.site)
                if (type == 1) {
                    dispatchUIAction(
                        NavigateAction(
                            EventOptionFragmentDirections.actionEventOptionSelf(
                                eventOption ?: return,
                                type,
                                2
                            )
                        )
                    )
                } else {
                    dispatchUIAction(RefreshEventOption(type, eventOption))
                }
            }
            2 -> {
                eventOption = eventOption?.copy(program = item.program)
                if (type == 1) {
                    dispatchUIAction(
                        NavigateAction(
                            EventOptionFragmentDirections.actionEventOptionSelf(
                                eventOption ?: return,
                                type,
                                3
                            )
                        )
                    )
                } else {
                    dispatchUIAction(RefreshEventOption(type, eventOption))
                }
            }
            3 -> {
                eventOption = eventOption?.copy(team = item.team)
                if (type == 1) {
                    // After the team, location or sub-location step, the create flow opens the
                    // new-event screen, always with the literal 1 as its second argument.
                    dispatchUIAction(
                        NavigateAction(
                            EventOptionFragmentDirections.actionEventOptionToNewEvent(
                                eventOption ?: return,
                                1
                            )
                        )
                    )
                } else {
                    dispatchUIAction(RefreshEventOption(type, eventOption))
                }
            }
            4 -> {
                // subLocation is reset here, so a sub-location picked under an earlier location
                // does not stay attached to the new one.
                eventOption = eventOption?.copy(location = item.location, subLocation = null)
                if (type == 1) {
                    dispatchUIAction(
                        NavigateAction(
                            EventOptionFragmentDirections.actionEventOptionToNewEvent(
                                eventOption ?: return,
                                1
                            )
                        )
                    )
                } else {
                    dispatchUIAction(RefreshEventOption(type, eventOption))
                }
            }
            5 -> {
                eventOption = eventOption?.copy(subLocation = item.subLocation)
                if (type == 1) {
                    dispatchUIAction(
                        NavigateAction(
                            EventOptionFragmentDirections.actionEventOptionToNewEvent(
                                eventOption ?: return,
                                1
                            )
                        )
                    )
                } else {
                    dispatchUIAction(RefreshEventOption(type, eventOption))
                }
            }
        }
    }

    /**
     * The permission list is wrapped in a single Data response marked as coming from Cache. This
     * lets it go through transformLatest into the hydrated-user stream.
     */
    private fun fetchSites() {
        flow { emit(StoreResponse.Data(userDataRepo.getAllPermissions(), ResponseOrigin.Cache)) }
            .transformLatest<StoreResponse<List<ProgramAndTeamsPermissions>>, StoreResponse<List<HydratedUser>>> {
                when (it) {
                    is StoreResponse.Data -> {
                        // Keeps the site ids of programs where the user may add events, with
                        // duplicates removed. For example, permissions with siteIds 3, 3 and 7
                        // (all canAddEvent) give [3, 7].
                        val siteIds = it.value.filter { p ->
                            p.programPermissions.canAddEvent
                        }.map { p ->
                            p.programPermissions.siteId
                        }.distinct()
                        // The request is cached only, with no refresh, and uses a new Any()
                        // instance as its key on each call.
                        val sites = userDataRepo.hydratedUsers()
                            .stream(StoreRequest.cached(key = Any(), refresh = false))
                            .onEach { r ->
                                if (r is StoreResponse.Data) {
                                    // Takes the site of each user flagged isMe and keeps it only
                                    // if its id is in siteIds. With siteIds [3, 7], a site 5 is
                                    // dropped. Users with no site are skipped.
                                    val siteItems = r.value.filter { u ->
                                        u.baseUser.isMe
                                    }.mapNotNull { u ->
                                        u.site
                                    }.filter { s ->
                                        siteIds.contains(s.siteId)
                                    }.map { site ->
                                        EventOptionItemModel(
                                            logoUrl = null,
                                            name = site.siteName,
                                            site = site
                                        )
                                    }

                                    _uiState.value =
                                        EventOptionUIModels.Data(siteItems)
                                }
                            }
                        // Forwards every hydrated-user response downstream. Because of
                        // transformLatest, a new permission emission would cancel this inner
                        // stream.
                        emitAll(sites)
                    }
                    is StoreResponse.Loading -> emit(StoreResponse.Loading(it.origin))
                    is StoreResponse.NoNewData -> emit(StoreResponse.NoNewData(it.origin))
                    is StoreResponse.Error.Exception -> emit(StoreResponse.Error.Exception(it.error, it.origin))
                    is StoreResponse.Error.Message -> emit(StoreResponse.Error.Message(it.message, it.origin))
                }
            }
            .handleErrors()
            .launchIn(viewModelScope)
    }

    private fun fetchProgram(siteId: Int) {
        // The try only covers building and launching the flow. Failures during collection happen
        // in the launched coroutine and reach the handleErrors operator, not this catch.
        try {
            siteRepo.observeSite(siteId)
                .map {
                    // Only Success results are filtered down to programs with eventsPublished, and
                    // their source is kept. Loading and error resources pass through unchanged.
                    when (it) {
                        is Resource.Success -> Resource.Success(it.data.filter { p ->
                            p.eventsPublished
                        }, it.source)
                        else -> it
                    }
                }
                .onEach {
                    // Non-success resources do not touch uiState, so the previous list (or Init)
                    // stays visible while loading or after an error.
                    if (it is Resource.Success) {
                        val eventOptionItem = it.data.map { program ->
                            EventOptionItemModel(
                                logoUrl = null,
                                name = program.program.programName,
                                program = program.program
                            )
                        }
                        _uiState.value = EventOptionUIModels.Data(eventOptionItem)
                    }
                }
                .handleErrors()
                .launchIn(viewModelScope)
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    private fun fetchTeams(programKey: ProgramKey) {
        try {
            userDataRepo.hydratedUsers()
                .stream(StoreRequest.cached(key = Any(), refresh = false))
                .onEach {
                    if (it is StoreResponse.Data) {
                        // Every user flagged isMe is kept, and their teams are merged. A user
                        // whose teams list is null adds nothing.
                        val currentUser = it.value.filter { u ->
                            u.baseUser.isMe
                        }
                        val teams = mutableListOf<Team>()
                        currentUser.forEach { user ->
                            user.teams?.let { userTeams ->
                                teams.addAll(userTeams)
                            }
                        }

                        // Keeps only teams whose programKey equals the stored program's key. If
                        // none match, an empty Data list is published.
                        val items = teams.filter { team ->
                            team.programKey == programKey
                        }.map { team ->
                            EventOptionItemModel(
                                name = team.teamName,
                                logoUrl = team.logoUrl,
                                team = team
                            )
                        }

                        _uiState.value = EventOptionUIModels.Data(items)
                    }
                }
                .handleErrors()
                .launchIn(viewModelScope)
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    private fun fetchLocation(programKey: ProgramKey) {
        try {
            // Locations are keyed by the program's siteId. With refresh = true, a fetch follows
            // any cached value, so the list may be published twice.
            locationRepo.observeLocations()
                .stream(StoreRequest.cached(key = programKey.siteId, refresh = true))
                .onEach { resource ->
                    if (resource is StoreResponse.Data) {
                        // Every location for the site becomes a row; no permission or program
                        // filter is applied here.
                        val siteItems = resource.value.map { l ->
                            EventOptionItemModel(
                                logoUrl = null,
                                name = l.baseLocation.locationName,
                                location = l
                            )
                        }

                        _uiState.value =
                            EventOptionUIModels.Data(siteItems)
                    }
                }.handleErrors()
                .launchIn(viewModelScope)
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    private fun fetchSubLocation(location: HydratedLocation) {
        // Builds the rows at once, with no repository call or coroutine. The arguments are an
        // empty string, the sub-location name and false, given by position.
        val eventOptionItem = location.subLocations?.map { subLocation ->
            EventOptionItemModel(
                "",
                subLocation.subLocationName,
                false,
                subLocation = subLocation
            )
        } ?: emptyList()
        // A location with null subLocations publishes an empty Data list, not Init.
        _uiState.value = EventOptionUIModels.Data(eventOptionItem)
    }

}
