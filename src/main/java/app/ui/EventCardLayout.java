package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.s0_2;

import app.chat2.ChatEventListener;
import ui.feed.FeedUIModel;
import app.theme.ThemedSurfaceKt;

import l0.e0_2;
import l0.e0_2$b;

/**
 * Sizes a chat card and wraps EventCardContent in the themed surface.
 */
public final class EventCardLayout extends vi.k_2 implements ui.p_2 {
    public EventCardLayout(ChatEventListener listener, FeedUIModel.FeedChatUIModel state) {
        super(2);
        this.state = state;
        this.listener = listener;
    }

    public final FeedUIModel.FeedChatUIModel state;

    public final ChatEventListener listener;

    @Override
    public final ii.s_2 invoke(Object composerObj, Object changedObj) {
        l0.j_2 composer = (l0.j_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // skip when nothing changed and the composer allows skipping
        if ((changed & 0xB ^ 0x2) == 0 && composer.r()) composer.w();
        else {
            e0_2$b marker = e0_2.a_5;
            // The width is taken from the current Configuration on every pass that does not skip,
            // unlike EventCardScreen, which stores it.
            Configuration conf = (Configuration) composer.G(s0_2.a_5);
            float widthPercentage = 0.85F;
            // The card takes 85% of the screen width in dp. For example, a 400 dp screen gives a
            // 340 dp card.
            float cardWidth = (conf.screenWidthDp * widthPercentage);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
            float cardPadding = 8;
            float cardVerticalPadding = 16;
            androidx.compose.ui.e_2 modifierWidth = androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.e_2.n(modifierCompanion, cardWidth),
                    cardVerticalPadding, cardPadding, 0, cardPadding, 4);
            ThemedSurfaceKt.ThemedSurface(null, s0.b_2.b(composer, -594148745, new EventCardContent(state, modifierWidth, listener)), composer, 0x30, 1);
        }
        return ii.s_2.a;
    }
}
