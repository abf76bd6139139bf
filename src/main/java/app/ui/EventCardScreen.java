/*
 * Composable body for an event row. It picks a card width from the narrow flag, remembers that
 * width, and draws EventCardItemContent inside ThemedSurface with the width and padding applied.
 * Narrow cards take 85% of the screen width and other cards the full width; each case builds its
 * padding with a different CardModifiers.paddingDp form. The event, holder, permissions and
 * listeners are only passed through to the inner content.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.client.event.LocationClickListener;
import com.fenrolin.mobile.client.event.TeamClickListener;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;

import java.util.List;

import app.rsvp.RsvpListener;
import app.theme.ThemedSurfaceKt;


public final class EventCardScreen extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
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
    public final kotlin.Unit invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // skip when nothing changed and the composer allows skipping
        if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            boolean thisEvent = isNarrow;
            // The configuration is read on every composition that is not skipped, but the width
            // taken from it is remembered below.
            Configuration config = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // remembers the card width keyed on the narrow flag
            composer.startReplaceableGroup(1157296644);
            // The width is recomputed only when isNarrow differs from the last composition or
            // nothing is stored yet. A change in screenWidthDp with the same flag reuses the
            // stored width, because the configuration is not part of the key.
            boolean cachedScreenNarrow = composer.changed(Boolean.valueOf(thisEvent));
            Object result = composer.rememberedValue();
            if (cachedScreenNarrow || result == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                float widthPercentage = 0.85F;
                // Example: with screenWidthDp 400, a narrow card is 400 × 0.85 = 340 dp and a full
                // card 400 × 1 = 400 dp.
                float cardWidth = (config.screenWidthDp * (isNarrow ? widthPercentage : 1));
                result = cardWidth; // the width in dp, remembered as a Float
                composer.updateRememberedValue(result);
            }
            // The start and end calls for the replaceable group must stay paired, with nothing
            // emitted between them except the remembered value.
            composer.endReplaceableGroup();
            // The remembered Object is unboxed back to float; any other stored type would throw
            // ClassCastException here.
            float cardWidth = ((Float) result);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            float cardPadding = 16;

            androidx.compose.ui.Modifier modifierWidth;
            // The narrow branch uses the four-value padding form with 0 in the third slot; the
            // wide branch uses the two-value form with 16 and 8.
            if (isNarrow) {
                float cardVerticalPadding = 8;
                modifierWidth = CardModifiers.paddingDp(
                        CardModifiers.widthDp(modifierCompanion, cardWidth),
                        cardPadding, cardVerticalPadding, 0, cardVerticalPadding);
            } else {
                modifierWidth = CardModifiers.paddingDp(
                        CardModifiers.widthDp(modifierCompanion, cardWidth), cardPadding, 8);
            }
            // The inner content gets the sized modifier instead of sizing itself, under its own
            // fixed composable-lambda key.
            ThemedSurfaceKt.ThemedSurface(null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -725241820, true, new EventCardItemContent(event, holder, permissions, modifierWidth, listener, view, callback, locationListener, teamListener)), composer, 0x30, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
