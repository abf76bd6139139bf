/*
 * Action invoked with no arguments that hands a new NavigateToChatCoroutine for the fragment's
 * ViewIxvaLiaViewModel to bl.h1_2.H.
 */
package app.ixvalia;

import com.fenrolin.mobile.client.chat.ixvalia.NavigateToChatCoroutine;
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaFragment;
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel;

public final class LaunchIxvaLiaAction extends vi.k_2 implements ui.a_2 {
    public final ViewIxvaLiaFragment fragment;

    public LaunchIxvaLiaAction(ViewIxvaLiaFragment viewIxvaLiaFragment) {
        super(0);
        this.fragment = viewIxvaLiaFragment;
    }

    public final Object invoke() {
        ViewIxvaLiaViewModel viewIxvaLiaViewModel = this.fragment.getViewModel();
        // The view model is fetched again on each invoke, and m9.a_2.i0 of it is the first
        // argument to bl.h1_2.H.
        bl.h1_2.H(m9.a_2.i0(viewIxvaLiaViewModel), null, null, new NavigateToChatCoroutine(viewIxvaLiaViewModel, null), 3);
        return ii.s_2.a;
    }
}
