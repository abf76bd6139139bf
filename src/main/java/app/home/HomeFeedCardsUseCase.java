/*
 * Card-loading contract for the home feed; the methods taking a Continuation are Kotlin suspend
 * functions whose Object result may be the coroutine suspension marker instead of a value.
 */
package app.home;

import com.fenrolin.mobile.client.main.MainViewModel;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;

import ui.feed.HomeCard;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface HomeFeedCardsUseCase {

    Object loadProgramCard(
            String programAndTeamsPermissions,
            MainViewModel.HomeCards.HomeCardErrorHandler errorHandler,
            Continuation continuation
    );

    FilteredCardsFlow getCardsState();

    Object mapPermissionsToCards(
            List<ProgramAndTeamsPermissions> programAndTeamsPermissions,
            Continuation<? super List<HomeCard>> continuation
    );
}
