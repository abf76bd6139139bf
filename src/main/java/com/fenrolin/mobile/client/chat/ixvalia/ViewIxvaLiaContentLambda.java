/*
 * Content callback that reads the IxvaLia UI state holder on every invocation and draws the
 * IxvaLia screen for the fragment. It passes in a back action that forwards to the host activity.
 * A newly set state value appears the next time this callback runs.
 */
package com.fenrolin.mobile.client.chat.ixvalia;

import ii.s_2;

import l0.e0_2;
import l0.e0_2$b;
import l0.j_2;
import l0.q3_2;
import l0.s1_2;

import app.chat.thread.IxvaLiaUiState;

import app.functions.p_2;

import vi.k_2;

public final class ViewIxvaLiaContentLambda extends k_2 implements p_2 {
    public final q3_2<IxvaLiaUiState> valueState;
    public final ViewIxvaLiaFragment fragment;

    public ViewIxvaLiaContentLambda(s1_2 state, ViewIxvaLiaFragment viewIxvaLiaFragment) {
        super(2);
        this.valueState = state;
        this.fragment = viewIxvaLiaFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Draw the screen unless this call may be skipped
        if ((changed & 11) != 2 || !composer.r()) {
            e0_2$b companion = e0_2.a_5;
            IxvaLiaUiState ixvaLiaUiState = this.valueState.getValue();
            // Until the holder has a value nothing is drawn, so the area stays empty instead of
            // failing.
            if (ixvaLiaUiState != null) {
                // A new back action object is created on every drawing pass.
                ViewIxvaLiaFragment.IxvaLiaScreen(this.fragment, ixvaLiaUiState, new ViewIxvaLiaBackAction(this.fragment), composer, 512);
            }
            return s_2.a;
        }
        // Reached only when the check above lets this pass be skipped. The composer's w() is
        // called and nothing is drawn.
        composer.w();
        return s_2.a;
    }
}
