/*
 * Zero-argument callback that starts OpenRegistrationJob for the binding's HomeViewModel.
 */
package app.home;

import com.fenrolin.mobile.client.home.HomeViewModel;

import app.binding.HomeBinding3;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshHomeAction extends Lambda implements Function0 {
    public final HomeBinding3 $this_HomeContent;

    public RefreshHomeAction(HomeBinding3 homeBinding3) {
        super(0);
        this.$this_HomeContent = homeBinding3;
    }

    @Override
    public final Object invoke() {
        HomeViewModel viewModel = this.$this_HomeContent.viewModel;
        // With no view model bound yet the call does nothing; otherwise the job runs in
        // viewModelScope and is cancelled when the ViewModel is cleared.
        if (viewModel != null) {
            new OpenRegistrationJob(viewModel).launchIn(ViewModelKt.getViewModelScope(viewModel));
        }
        return Unit.INSTANCE;
    }
}
