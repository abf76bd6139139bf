/*
 * Holds the schedule screen's state as two StateFlows, one for the date list and one for the game
 * list, and groupGamesByDate builds both from tournamentGames. Callers fill tournamentGames,
 * teams, secondaryTeams and locations first, because the mapper reads the last three when it
 * builds schedule rows. dateItems keeps the current date list outside the flow so the fragment can
 * rewrite the selection and publish a new Content state itself.
 */
package com.fenrolin.mobile.client.tournaments.schedule

import app.editevent.messages.UiActionChannel
import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.client.tournaments.schedule.model.SchedulesDateItemUIModel
import com.fenrolin.mobile.client.tournaments.schedule.model.SchedulesDateUIModel
import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentSchedulesUIModel
import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.TournamentGame
import com.fenrolin.mobile.data.model.HydratedLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import app.view.ScheduleDateFormats
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.repository.LocationRepository
import app.repository.TeamRepository
import app.repository.TournamentRepository
import app.repository.UserPermissionRepository
import app.tournament.schedule.GameStartComparator
import app.tournament.schedule.ScheduleUiMapper
import app.tournament.schedule.SchedulesDateComparator

@HiltViewModel
class TournamentScheduleViewModel @Inject constructor(
    internal val teamRepo: TeamRepository,
    internal val locationRepo: LocationRepository,
    internal val tournamentsRepo: TournamentRepository,
    internal val userDataRepository: UserPermissionRepository,
    private val mapper: ScheduleUiMapper,
    actionCentral: UiActionChannel
) : BaseViewModel(actionCentral::dispatch) {

    private val stateLiveData = MutableLiveData<Any>()

    /**
     * Starts at Init, which the fragment renders as nothing, until groupGamesByDate publishes
     * Content.
     */
    private val schedulesState =
        MutableStateFlow<TournamentSchedulesUIModel>(TournamentSchedulesUIModel.Init)
    internal val schedulesStateAlias: StateFlow<TournamentSchedulesUIModel> =
        schedulesState
    /**
     * Input for groupGamesByDate; replacing it updates neither state until that method runs again.
     */
    internal var tournamentGames: List<TournamentGame> = emptyList()
    var dateItems: List<SchedulesDateItemUIModel> = emptyList()

    var teams: List<Team> = emptyList()
    var secondaryTeams: List<Team> = emptyList()
    var locations: List<HydratedLocation> = emptyList()

    internal val dateState =
        MutableStateFlow<SchedulesDateUIModel>(SchedulesDateUIModel.Init)
    internal val dateStateAlias: StateFlow<SchedulesDateUIModel> =
        dateState

    /**
     * Both start at 0 and are set by the fragment from its navigation arguments.
     */
    var tournamentId: Int = 0
    var teamId: Int = 0

    /**
     * Derives both states. The distinct start days become date items, sorted ascending with the
     * earliest one selected, then ordered by SchedulesDateComparator. The games, ordered by
     * GameStartComparator, go through the mapper to become schedule rows. For example, games on
     * days D2, D1, D2 give the keys D2 and D1, which sort to D1 and D2, so D1 gets index 0 and
     * isSelected = true. Because groupBy is inline, the return inside its lambda exits this whole
     * method, so dateItems is left untouched as well.
     */
    fun groupGamesByDate() {
        val tournamentGames = this.tournamentGames
        // Group tournament games by Date value and
        // Create list with SchedulesDateItemUIModel items
        // Sort our modal by date
        tournamentGames
            .groupBy {
                // A game without a start time leaves both states unchanged
                it.startDateTime?.toLocalDate() ?: return
            }
            .map { it.key }
            .sorted()
            .mapIndexed { index, date ->
                val displayText = ScheduleDateFormats.dateFormatter.format(date)
                // Id and title share the same formatted date.
                SchedulesDateItemUIModel(
                    id = displayText,
                    title = displayText,
                    date = date,
                    isSelected = index == 0
                )
            }
            .sortedWith(SchedulesDateComparator<Any>())
            .apply {
                // Stored before the state is published, so the fragment's scroll sync maps over
                // the same list that is on screen.
                dateItems = this
            }
            .let {
                SchedulesDateUIModel.Content(it)
            }
            .apply {
                dateState.value = this
            }

        // Runs only after the date state is published; sortedWith returns a new list, so
        // tournamentGames keeps its own order.
        tournamentGames.sortedWith(GameStartComparator<Any>())
            .let {
                // The team and location lists are read as they are at this moment; if they have
                // not been filled, the mapper gets empty lists.
                mapper.buildScheduleItems(
                    secondaryTeams,
                    teams,
                    locations,
                    it
                )
            }
            .run {
                TournamentSchedulesUIModel.Content(this as List<TournamentScheduleUIModel>)
            }
            .apply {
                // Publishing Content here makes the fragment submit the rows to the schedule
                // adapter.
                schedulesState.value = this
            }
    }
}
