/*
 * Holds a fragment, a UI state, a back action and flags, so that IxvaLiaScreen can be called again
 * with those same inputs and whatever composer each invoke is given.
 */
package app.ixvalia;

import app.chat.thread.IxvaLiaUiState;
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaFragment;

/**
 * Two-argument lambda that calls IxvaLiaScreen again with the captured state, onBack and flags.
 */
public final class ViewIxvaLiaComposable extends vi.k_2 implements ui.p_2 {
    public final ViewIxvaLiaFragment fragment;
    public final IxvaLiaUiState state;
    public final ui.a_2<ii.s_2> onBack;
    public final int flags;

    public ViewIxvaLiaComposable(ViewIxvaLiaFragment viewIxvaLiaFragment, IxvaLiaUiState ixvaLiaUiState, ui.a_2<ii.s_2> onBack, int flags) {
        super(2);
        this.fragment = viewIxvaLiaFragment;
        this.state = ixvaLiaUiState;
        this.onBack = onBack;
        this.flags = flags;
    }

    public final Object invoke(Object object, Object object2) {
        l0.j_2 composer = (l0.j_2)object;
        ((Number)object2).intValue();
        // The lowest bit is forced on before da.x_2.H, so stored flags of 6 become 7.
        int changedFlags = da.x_2.H(this.flags | 1);
        IxvaLiaUiState ixvaLiaUiState = this.state;
        ui.a_2<ii.s_2> onBack = this.onBack;
        ViewIxvaLiaFragment.access$IxvaLiaScreen(this.fragment, ixvaLiaUiState, onBack, composer, changedFlags);
        return ii.s_2.a;
    }
}
