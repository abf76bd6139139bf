/*
 * Composable wrapper that sizes a chat feed card to 85% of the screen width, pads it, and draws it
 * inside ThemedSurface through EventCardContent. The width is recomputed from the current
 * Configuration on every composition that is not skipped, so it follows size changes such as
 * rotation.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat2.ChatEventListener;
import ui.feed.FeedUIModel;
import app.theme.ThemedSurfaceKt;


public final class EventCardLayout extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public EventCardLayout(ChatEventListener listener, FeedUIModel.FeedChatUIModel state) {
        super(2);
        this.state = state;
        this.listener = listener;
    }

    public final FeedUIModel.FeedChatUIModel state;

    public final ChatEventListener listener;

    @Override
    public final kotlin.Unit invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // skip when nothing changed and the composer allows skipping
        if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // Reading LocalConfiguration here makes this lambda recompose when the configuration
            // changes.
            Configuration conf = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float widthPercentage = 0.85F;
            // Example: a screen 400 dp wide gives 400 × 0.85 = 340 dp.
            float cardWidth = (conf.screenWidthDp * widthPercentage);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            float cardPadding = 8;
            float cardVerticalPadding = 16;
            // The width modifier is built first and the padding is applied on top of it; the 8 and
            // 16 values are dp.
            androidx.compose.ui.Modifier modifierWidth = CardModifiers.paddingDp(
                    CardModifiers.widthDp(modifierCompanion, cardWidth),
                    cardVerticalPadding, cardPadding, 0, cardPadding);
            // The inner content is wrapped in composableLambda with a fixed key, so Compose can
            // track its group across recompositions.
            ThemedSurfaceKt.ThemedSurface(null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -594148745, true, new EventCardContent(state, modifierWidth, listener)), composer, 0x30, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
