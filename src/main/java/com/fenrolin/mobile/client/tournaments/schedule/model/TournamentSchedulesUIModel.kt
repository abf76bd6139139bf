/*
 * Three display states for a tournament schedule list: not yet loaded, loaded with nothing, or
 * loaded with items held by Content.
 */
package com.fenrolin.mobile.client.tournaments.schedule.model

sealed class TournamentSchedulesUIModel {
    object Init : TournamentSchedulesUIModel()

    object Empty : TournamentSchedulesUIModel()

    class Content(val items: List<TournamentScheduleUIModel>) : TournamentSchedulesUIModel()
}
