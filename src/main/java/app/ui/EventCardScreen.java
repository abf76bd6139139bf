package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.s0_2;

import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.client.event.LocationClickListener;
import com.fenrolin.mobile.client.event.TeamClickListener;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;

import java.util.List;

import app.rsvp.RsvpListener;
import app.theme.ThemedSurfaceKt;

import l0.e0_2;
import l0.e0_2$b;

/**
 * Sizes an event card and wraps EventCardItemContent in the themed surface. Narrow cards take 85%
 * of the screen width; others take the full width.
 */
public final class EventCardScreen extends vi.k_2 implements ui.p_2 {
    public EventCardScreen(boolean isNarrow,
                    HydratedEvent event,
                    RsvpDialogs.EventComposeHolder holder,
                    List<ProgramAndTeamsPermissions> permissions,
                    EventClickListener listener,
                    ComposeView view,
                    RsvpListener callback,
                    LocationClickListener locationListener,
                    TeamClickListener teamListener) {
        super(2);
        this.isNarrow = isNarrow;
        this.event = event;
        this.holder = holder;
        this.permissions = permissions;
        this.listener = listener;
        this.view = view;
        this.callback = callback;
        this.locationListener = locationListener;
        this.teamListener = teamListener;
    }

    public final boolean isNarrow;

    public final HydratedEvent event;

    public final RsvpDialogs.EventComposeHolder holder;

    public final List<ProgramAndTeamsPermissions> permissions;

    public final EventClickListener listener;

    public final ComposeView view;

    public final RsvpListener callback;


    public final LocationClickListener locationListener;

    public final TeamClickListener teamListener;

    @Override
    public final ii.s_2 invoke(Object composerObj, Object changedObj) {
        l0.j_2 composer = (l0.j_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // skip when nothing changed and the composer allows skipping
        if ((changed & 0xB ^ 0x2) == 0 && composer.r()) composer.w();
        else {
            e0_2$b marker = e0_2.a_5;
            boolean thisEvent = isNarrow;
            Configuration config = (Configuration) composer.G(s0_2.a_5);
            // remembers the card width keyed on the narrow flag
            composer.e(1157296644);
            boolean cachedScreenNarrow = composer.H(Boolean.valueOf(thisEvent));
            Object result = composer.f();
            // screenWidthDp is not part of the key. Only isNarrow, or having no stored value yet,
            // leads to a recompute.
            if (cachedScreenNarrow || result == l0.j_2.a_2.a) {
                float widthPercentage = 0.85F;
                // For example, on a 400 dp screen a narrow card is 340 dp and a wide card is 400
                // dp.
                float cardWidth = (config.screenWidthDp * (isNarrow ? widthPercentage : 1));
                result = new k2.e_2(cardWidth);
                composer.A(result);
            }
            composer.E();
            // The stored value is used, not a fresh computation from config.
            float cardWidth = (((k2.e_2) result).a);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
            float cardPadding = 16;

            androidx.compose.ui.e_2 modifierWidth;
            // Both branches differ only in width and padding; the content passed to the surface is
            // identical.
            if (isNarrow) {
                float cardVerticalPadding = 8;
                modifierWidth = androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.e_2.n(modifierCompanion, cardWidth),
                        cardPadding, cardVerticalPadding, 0, cardVerticalPadding, 4);
            } else {
                modifierWidth = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.e_2.n(modifierCompanion, cardWidth), cardPadding, 8);
            }
            ThemedSurfaceKt.ThemedSurface(null, s0.b_2.b(composer, -725241820, new EventCardItemContent(event, holder, permissions, modifierWidth, listener, view, callback, locationListener, teamListener)), composer, 0x30, 1);
        }
        return ii.s_2.a;
    }
}
