package app.tournaments.brackets;

import com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsFragment;

/**
 * The brackets fragment's Hilt base casts its generated component to this type to inject
 * TournamentBracketsFragment (written from FragmentComponentImpl's method).
 */
public interface TournamentBracketsInjector {
    void injectTournamentBracketsFragment(TournamentBracketsFragment fragment);
}
