/*
 * Orders tournament games by start time, earliest first, with any null start times placed first.
 */
package app.tournament.schedule

import com.fenrolin.mobile.data.entity.TournamentGame

class TournamentGameStartComparator : Comparator<TournamentGame> {
  override fun compare(o1: TournamentGame, o2: TournamentGame): Int {
    return compareValues(o1.startDateTime, o2.startDateTime)
  }
}
