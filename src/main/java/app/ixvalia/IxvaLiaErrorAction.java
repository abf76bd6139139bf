/*
 * Action invoked with no arguments that passes the isMe value of the current domain state from the
 * fragment's ViewIxvaLiaViewModel to its signalFlow.
 */
package app.ixvalia;

import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaFragment;
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel;

public final class IxvaLiaErrorAction extends vi.k_2 implements ui.a_2 {
    public final ViewIxvaLiaFragment fragment;

    public IxvaLiaErrorAction(ViewIxvaLiaFragment viewIxvaLiaFragment) {
        super(0);
        this.fragment = viewIxvaLiaFragment;
    }

    public final Object invoke() {
        ViewIxvaLiaViewModel viewIxvaLiaViewModel = this.fragment.getViewModel();
        ViewIxvaLiaViewModel.DomainState domainState = viewIxvaLiaViewModel.currentDomainState();
        // With no current domain state nothing is sent, and invoke still returns ii.s_2.a.
        if (domainState != null) {
            viewIxvaLiaViewModel.signalFlow.d(domainState.isMe);
        }
        return ii.s_2.a;
    }
}
