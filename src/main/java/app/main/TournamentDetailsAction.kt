package app.main

import app.editevent.messages.UiAction

/** Actions of the tournament details screen, written from its callers (TournamentDetailActivity). */
sealed class TournamentDetailsAction : UiAction {
    object Close : TournamentDetailsAction()
}
