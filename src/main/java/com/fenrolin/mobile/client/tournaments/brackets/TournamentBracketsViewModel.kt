/*
 * Turns a list of tournament games into a bracket layout and publishes it as UI state through a
 * StateFlow. The caller must fill teams, locations and familyTeams first, because
 * loadBracketContent reads them once when it starts. That method keeps only bracket games and
 * builds one item per game, with titles, logos, acronyms, venue name and a visibility flag. It
 * then groups the items into rounds and places each game's two earlier games in the next round of
 * the list. It emits a Content state, which holds an empty list if any step of the layout throws.
 */
package com.fenrolin.mobile.client.tournaments.brackets

import androidx.lifecycle.MutableLiveData as f0_2
import com.fenrolin.mobile.client.App
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.tournaments.brackets.model.TournamentBracketItemUIModel
import com.fenrolin.mobile.client.tournaments.brackets.model.TournamentBracketsUIModel
import com.fenrolin.mobile.client.tournaments.brackets.model.TournamentRound
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.TournamentGame
import com.fenrolin.mobile.data.model.HydratedLocation
import app.repository.LocationRepository
import app.repository.TeamRepository
import app.repository.TournamentRepository
import app.repository.UserPermissionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import app.tournaments.brackets.NotificationStore
import app.editevent.messages.UiActionChannel

/**
 * Hands actionCentral::dispatch to BaseViewModel as its action callback.
 */
class TournamentBracketsViewModel(
    internal val teamRepository: TeamRepository,
    internal val locationRepository: LocationRepository,
    internal val tournamentsRepository: TournamentRepository,
    internal val userDataRepository: UserPermissionRepository,
    private val mapper: NotificationStore,
    actionCentral: UiActionChannel
) :
    BaseViewModel(actionCentral::dispatch) {

    internal var retryCount = 0
    var selectedRoundIndex = 0

    init {
        f0_2<Any>()
    }

    /**
     * Holds Init until loadBracketContent first sets Content.
     */
    private val uiState = MutableStateFlow<TournamentBracketsUIModel>(TournamentBracketsUIModel.Init)
    /**
     * Exposes the same MutableStateFlow instance as uiState, so holders of this property can also
     * assign its value.
     */
    val uiStateAlias = uiState

    internal var teams: List<Team> = emptyList()
    internal var locations: List<HydratedLocation> = emptyList()

    /**
     * Teams whose keys mark a game as visible; matched against both sides of each game.
     */
    internal var familyTeams: List<Team> = emptyList()

    internal fun loadBracketContent(list: List<TournamentGame>) {
        val familyTeamList = this.familyTeams
        val teamList = this.teams
        val locationList = this.locations

        val mapper = this.mapper

        val defaultPlaceholder = "-"

        // Only games whose scheduleType is "tournament_brackets" become items, and games missing a
        // label or a round are dropped by returning null and then filterNotNull.
        val listItemUIModels =
            list.filter { it.scheduleType == "tournament_brackets" }.map {
                // Matches the game's team id against teamKey.teamId and gives null when no loaded
                // team has that id.
                val homeTeam = teamList.firstOrNull { team -> team.teamKey.teamId == it.homeTeam?.id }
                val awayTeam = teamList.firstOrNull { team -> team.teamKey.teamId == it.awayTeam?.id }

                // Uses "Winner of" plus the feeder label only after round 1, when the acronym is
                // the "-" placeholder and a feeder label exists; for example, a round 2 game with
                // a "-" acronym and label "A1" shows "Winner of A1". Otherwise it shows the team
                // name with its first letter upper-cased, or the TBD text.
                val dummyTeamTitle = if (it.round != 1 && mapper.getTeamAcronymOrDummy(it.homeTeam) == defaultPlaceholder && it.prevRoundGame1Label != null){
                    "Winner of ${it.prevRoundGame1Label}"
                }else{
                    homeTeam?.teamName?.replaceFirstChar { char -> char.uppercaseChar() } ?: tbdText()
                }

                val dummyTeamTitle2 = if (it.round != 1  && mapper.getTeamAcronymOrDummy(it.awayTeam) == defaultPlaceholder && it.prevRoundGame2Label != null){
                    "Winner of ${it.prevRoundGame2Label}"
                }else{
                    awayTeam?.teamName?.replaceFirstChar { char -> char.uppercaseChar() } ?: tbdText()
                }

                // Venue name falls back to an empty string when no location id matches.
                val location = locationList.firstOrNull { locationModel -> locationModel.baseLocation.locationKey.locationId == it.locationId }

                // True when either matched team shares a teamKey with any family team.
                val isVisible = familyTeamList.any { team->
                    team.teamKey == homeTeam?.teamKey || team.teamKey == awayTeam?.teamKey
                }

                TournamentBracketItemUIModel(
                    it.id.toString(),
                    it.id,
                    dummyTeamTitle ?: "",
                    homeTeam?.logoUrl,
                    mapper.getTeamAcronymOrDummy(it.homeTeam),
                    awayTeam,
                    dummyTeamTitle2 ?: "",
                    awayTeam?.logoUrl,
                    mapper.getTeamAcronymOrDummy(it.awayTeam),
                    location?.baseLocation?.locationName ?: "",
                    it.label ?: return@map null, //we cannot support brackets without labels
                    it.nextRoundGameId,
                    it.prevRoundGame1Label,
                    it.prevRoundGame2Label,
                    it.round ?: return@map null, //we cannot support brackets without a round
                    it.state,
                    it.type,
                    isVisible
                )
            }.filterNotNull()

        // Any exception here gives an empty list, such as no round 1 group, a feeder label with no
        // matching item, or a slot index past an array's end.
        val games = try {
            val map = listItemUIModels
                .groupBy { it.round }
            // Groups keep the order in which each round first appears in the input, and each array
            // starts as that round's games in input order.
            val rounds = map
                .map { responseModel ->
                    TournamentRound(
                        responseModel.key,
                        Array<TournamentBracketItemUIModel?>(responseModel.value.size) { i -> responseModel.value[i] }
                    )
                }

            // Counts the round 2 games, or gives 0 when there is no round 2, so a round with 4
            // games gives round 1 an array of 8 empty slots.
            val firstRoundsSize = rounds.firstOrNull { it.round == 2 }?.games?.size ?: 0

            // the first round gets two slots for every game of the second round
            rounds.first { it.round == 1 }
                .games = arrayOfNulls<TournamentBracketItemUIModel>(firstRoundsSize * 2)

            // Feeder games go into rounds[index + 1], so this relies on the list ordering later
            // rounds before earlier ones.
            rounds.forEachIndexed { index, tournamentRound ->

                tournamentRound.games.forEachIndexed { index2, game ->

                    if (game?.prevRoundGame1Label != null) {
                        // A game at position 1 puts its first feeder in slot 2 and its second
                        // feeder in slot 3 of the next round, replacing what was there.
                        rounds[index + 1].games[2 * index2] =
                            listItemUIModels.first { game.prevRoundGame1Label == it.label }
                    }

                    if (game?.prevRoundGame2Label != null) {
                        rounds[index + 1].games[2 * index2 + 1] =
                            listItemUIModels.first { game.prevRoundGame2Label == it.label }
                    }
                }
            }

            // Flattens the rounds in list order, keeping empty slots as nulls.
            rounds.flatMap { it.games.toList() }
        } catch (e: Exception) {
            listOf()
        }

        // Content is set even when the bracket list is empty.
        uiState.value = TournamentBracketsUIModel.Content(
            games
        )
    }

    companion object {
        /**
         * Returns null when App.appContext.get() gives null, and the titles then fall back to an
         * empty string.
         */
        private fun tbdText() = App.appContext.get()?.getString(R.string.tbd)
    }
}
