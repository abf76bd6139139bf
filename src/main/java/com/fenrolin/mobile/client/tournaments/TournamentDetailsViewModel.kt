/*
 * Builds the state of the tournament details screen. On init it watches the maintenance flag to
 * navigate away or back, and fills the header model from the passed dates and program names. It
 * then loads data on the IO dispatcher: the tournament name goes out once through siteName, the
 * teams stream drives the loading flag, and each successful locations result forces a refresh of
 * the tournament games. Errors from these loads end loading and go to handleApiException.
 */
package com.fenrolin.mobile.client.tournaments

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.editevent.messages.BackAction
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.livedata.SingleEventLiveData
import app.main.NavigateAction
import app.fetch.ErrorPolicy as MaintenanceModeProvider
import androidx.navigation.ActionOnlyNavDirections as IdActionDirections
import app.repository.LocationRepository
import app.repository.TeamRepository
import app.repository.TournamentRepository
import app.tournaments.ui.FeedbackStore
import app.view.ScheduleDateFormats
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailUIModel
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.entity.TournamentKey
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import store.Resource
import store.StoreRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TournamentDetailsViewModel(
    private val teamRepo: TeamRepository,
    private val locationRepo: LocationRepository,
    private val tournamentsRepo: TournamentRepository,
    private val mapper: FeedbackStore,
    private val maintenanceModeProvider: MaintenanceModeProvider,
    actionCentral: UiActionChannel
) : FragmentViewModel(actionCentral::dispatch) {

    /**
     * Set true before the teams load, and set false on each successful teams result or when an
     * exception is caught.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Written only inside this class and exposed through siteName; it receives the tournament name
     * from the repository once per init.
     */
    private val mutableSiteName = SingleEventLiveData<String>()
    val siteName: SingleEventLiveData<String> = mutableSiteName

    val details = ObservableField<TournamentDetailUIModel>()

    /**
     * A getter, so each read builds a new ToolbarSettings; the toolbar itself stays hidden because
     * show is false.
     */
    override val toolbarSettings get() = ToolbarSettings(
        loadString(R.string.game),
        enableCloseButton = true,
        startButtonTintColor = R.color.red,
        show = false,
        showStartButton = false
    )

    override val windowSettings get() = WindowSettings(
        titleMode = TitleMode.GONE,
        isActionBarVisible = false,
        isBottomNavVisible = false,
        isNavDrawerLocked = true
    )

    fun init(args: TournamentDetailsInput) {
        // Sends the user to the maintenance screen while maintenance mode is on
        maintenanceModeProvider.stateFlow
            .dropWhile { !it } // the state flow starts with "not in maintenance": no restart before a maintenance time
            .onEach { isInMaintenanceMode ->
                dispatchUIAction(if (isInMaintenanceMode) {
                    // Once a true value gets past dropWhile, every later value also gets through,
                    // so a later false dispatches BackAction instead.
                    NavigateAction(IdActionDirections(R.id.nav_action_maintenance_mode))
                } else BackAction.INSTANCE)
            }
            .launchIn(viewModelScope)

        val startTime = args.startTime
        val endTime = args.endTime
        // Picks the date text. Both ends give a range, and a single end is formatted alone, so if
        // only endTime is set the result is the formatted end date. With neither end set the text
        // is "N/A".
        val dateStr = if (startTime != null && endTime != null) {
            ScheduleDateFormats.formatDateRange(startTime, endTime)
        } else when {
            startTime != null -> ScheduleDateFormats.dateFormatter.format(startTime)
            endTime != null -> ScheduleDateFormats.dateFormatter.format(endTime)
            else -> "N/A"
        }
        // For example, master "Spring League" and program "U12" give "Spring League: U12".
        val eventName =  args.masterProgramName + ": " + args.programName

        // The header comes from the arguments alone, so it shows before any repository data
        // arrives.
        details.set(
            TournamentDetailUIModel(
                eventType = R.string.eventtype_tournament,
                typeColor = R.color.black,
                date = dateStr,
                title = eventName,
                isChatEnable = false
            )
        )

        // Running on IO is why every LiveData update below uses postValue rather than setting the
        // value directly.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    loading.postValue(true)
                    // This call suspends until the name is fetched, so the teams stream starts
                    // only afterwards; if it fails, control jumps straight to the catch.
                    mutableSiteName.postValue(tournamentsRepo.getTournamentName(args.siteId, args.programId))

                    teamRepo.observeProgramTeams()
                        .stream(StoreRequest.cached(true, ProgramKey(args.siteId, args.programId)))
                        .handleErrors()
                        .distinctUntilChanged()
                        .onEach { teamsResponse ->
                            if (teamsResponse is Resource.Success<*>) {
                                loading.postValue(false)
                                // The locations stream is keyed by site only and is collected
                                // inside the teams handler. Each successful locations result
                                // launches fetchSites on viewModelScope, outside this IO block.
                                locationRepo.observeLocations()
                                    .stream(StoreRequest.cached(false, args.siteId))
                                    .handleErrors()
                                    .distinctUntilChanged()
                                    .onEach { locationsResponse ->
                                        if (locationsResponse is Resource.Success<*>) {
                                            viewModelScope.launch {
                                                fetchSites(args.siteId, args.programId)
                                            }
                                        }
                                    }
                                    .collect()
                            }
                        }
                        .collect()
                } catch (e: Exception) {
                    // Exceptions from the name fetch or from either stream end up here, so loading
                    // is cleared before the error handler runs.
                    loading.postValue(false)
                    handleApiException(e)
                }
            }
        }
    }

    /**
     * Forces a fresh load of tournament games for the site and program pair and ignores the
     * result. Its failures are caught and sent to handleApiException, so they do not propagate to
     * the launching coroutine.
     */
    private suspend fun fetchSites(siteId: Int, programId: Int) {
        try {
            tournamentsRepo.observeTournamentGames().fresh(
                TournamentKey(siteId, programId)
            )
        } catch (e: Exception) {
            handleApiException(e)
        }
    }
}
