package app.tournaments.about;

import com.fenrolin.mobile.client.tournaments.about.TournamentAboutFragment;

/**
 * The about tab's Hilt base casts its generated component to this type to inject
 * TournamentAboutFragment (written from FragmentComponentImpl's method).
 */
public interface BindingFragmentInjector {
    void injectTournamentAboutFragment(TournamentAboutFragment fragment);
}
