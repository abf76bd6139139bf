/*
 * Screen states for brackets: not yet loaded, nothing to show, or a game list that may hold nulls.
 */
package com.fenrolin.mobile.client.tournaments.brackets.model

sealed class TournamentBracketsUIModel {
    object Init: TournamentBracketsUIModel()

    object Empty : TournamentBracketsUIModel()

    class Content(
        val items: List<TournamentBracketItemUIModel?>
    ) : TournamentBracketsUIModel()
}
