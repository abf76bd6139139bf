/*
 * Turns an event's game state into one or two team score rows and tracks which row is selected.
 * The fragment sets eventKey and scoreIndex, then calls initEvent for each changed event.
 * initEvent rebuilds items and calls updateScores, which emits a Loaded state, and selectItem
 * emits again after a tap. All three methods share the items list and replace its contents in
 * place.
 */
package com.fenrolin.mobile.client.score

import androidx.databinding.ObservableField
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.BaseEventOptionViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import editscore.EditScoreItemModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.repository.EventRepository
import app.score.flow.EditScoreUIModel
import javax.inject.Inject

class EditScoreViewModel@Inject constructor(
    actionCentral: UiActionChannel,
    val eventRepo: EventRepository
) : BaseEventOptionViewModel(actionCentral::dispatch) {

    lateinit var eventKey: EventKey
    /**
     * Stays Loading until the first initEvent call whose event has a game state.
     */
    private val resultState = MutableStateFlow<EditScoreUIState>(EditScoreUIState.Loading)
    val uiState: StateFlow<EditScoreUIState> = resultState

    @JvmField val observableState = ObservableField<EditScoreUIModel>(EditScoreUIModel())

    @JvmField val items = ArrayList<EditScoreItemModel>()
    var scoreIndex = DEFAULT_INDEX

    companion object {
        private const val DEFAULT_INDEX = 1

        /**
         * initEvent picks 2 when both scores are present and 1 otherwise.
         */
        private const val ONE_TEAM_EVENT = 2
        private const val TWO_TEAM_EVENT = 1
    }

    /**
     * Example: a home score of 3 and an away score of 1 give type 2, with rows scored "3" and "1"
     * at positions 1 and 2. If either score is null the type is 1, and a missing score becomes an
     * empty string. With no game state, items is left empty and no new state is emitted.
     */
    fun initEvent(event: HydratedEvent) {
        items.clear()
        event.gameState?.apply {
            val homeTeam = homeTeam
            val awayTeam = awayTeam

            val homeTeamScore = this.baseGameState.homeTeamScore
            val awayTeamScore = this.baseGameState.awayTeamScore
            val homeTeamResult = this.baseGameState.homeTeamResult
            val awayTeamResult = this.baseGameState.awayTeamResult
            // A team counts as having won only when its result equals the localized win text.
            val homeTeamWon = homeTeamResult == loadString(R.string.win)
            val awayTeamWon = awayTeamResult == loadString(R.string.win)
            val type = if (homeTeamScore != null && awayTeamScore != null) ONE_TEAM_EVENT else TWO_TEAM_EVENT
            homeTeam?.also {
                items.add(
                    EditScoreItemModel(
                        it.teamKey.teamId,
                        it.logoUrl,
                        it.teamName,
                        type,
                        homeTeamWon,
                        it,
                        if (homeTeamScore == null) {
                            ""
                        } else homeTeamScore.toString(),
                        1)
                )
            }
            awayTeam?.also {
                items.add(
                    EditScoreItemModel(
                        it.teamKey.teamId,
                        it.logoUrl,
                        it.teamName,
                        type,
                        awayTeamWon,
                        it,
                        if (awayTeamScore == null) {
                            ""
                        } else awayTeamScore.toString(),
                        2)
                )
            }

            updateScores(type)


            val checked = event.gameState?.baseGameState?.let {
                (it.homeTeamScore != null && it.awayTeamScore != null)
                    || !it.homeTeamResult.isNullOrEmpty() && !it.awayTeamResult.isNullOrEmpty()
            } ?: false
            // Skipped when the field holds null; isOneEvent is true when either score is missing.
            observableState.get()?.apply {
                val isOneEvent = type == TWO_TEAM_EVENT
                observableState.set(EditScoreUIModel.copy(this,
                    isOneEvent, false,
                    type, false, 58))
            }
        }
    }

    /**
     * Rows of type 2 are ignored. Otherwise the tapped row becomes selected unless it already was,
     * and every other row is unselected, so tapping a selected row clears all selection.
     */
    fun selectItem(item: EditScoreItemModel) {
        if (item.type == ONE_TEAM_EVENT) return
        items.toMutableList().let {
            it.clear()
            items.forEach { saved ->
                it.add(EditScoreItemModel.copy(saved, saved.type, item.id == saved.id && !item.isSelected, saved.score, 0x1A7))
            }
            items.clear()
            items.addAll(it)
            resultState.value = EditScoreUIState.Loaded(items)
            observableState.get()?.apply {
                observableState.set(
                    EditScoreUIModel.copy(this, false,
                        true, 0, false, 61
                    )
                )
            }
        }
    }

    /**
     * Copies every row with the given type, keeping its selection and score, then emits the copied
     * list as Loaded; with no rows it emits an empty list.
     */
    fun updateScores(type: Int) {
        items.toMutableList().let {
            it.clear()
            items.forEach { saved ->
                it.add(EditScoreItemModel.copy(saved, type, saved.isSelected, saved.score, 0x1A7))
            }
            items.clear()
            items.addAll(it)
            resultState.value = EditScoreUIState.Loaded(it)
        }
    }

    /**
     * This is a getter, so the toolbar settings and their loaded text are rebuilt on every read.
     */
    override val toolbarSettings get() = ToolbarSettings(
        startButtonText = loadString(R.string.add_score),
        show = true,
        startButtonTintColor = R.color.black,
        enableStartButton = true,
        showStartButton = true,
    )

    override val windowSettings get() = WindowSettings(TitleMode.GONE, false, false, true)
}
