/*
 * Pairs a round number with that round's games; null entries are empty slots.
 */
package com.fenrolin.mobile.client.tournaments.brackets.model

data class TournamentRound(
    var round: Int,
    var games: Array<TournamentBracketItemUIModel?>
) {
    // Arrays are compared and hashed by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TournamentRound

        if (round != other.round) return false
        // Matches equal games in the same order, even when held in separate arrays.
        if (!games.contentEquals(other.games)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = round
        // Content hash keeps hashCode consistent with equals; round 2 contributes 62 before adding
        // it.
        result = 31 * result + games.contentHashCode()
        return result
    }
}
