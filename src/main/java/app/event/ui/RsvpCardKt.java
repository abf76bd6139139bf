/*
 * Renders a horizontal row of up to four action buttons: RSVP, edit score, chat and directions,
 * each shown by its own boolean. RsvpCard packs parameter changes into 3-bit slots and skips when
 * all are unchanged. Otherwise it resolves the modifier and scoreAction defaults and lays out the
 * row inline. It then registers a restart lambda that calls RsvpCard again with the resolved
 * values.
 */
package app.event.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.buttons.PrimaryButtonKt;

import com.fenrolin.mobile.client.R;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SkippableUpdater;


public final class RsvpCardKt {
    /**
     * Defaults bit 256 selects Modifier.Companion and bit 512 selects ScoreAction.Edit; the other
     * bits only mark their slot static. The ten parameters fill bits 1-30 of changed, and bit 0 is
     * the force flag.
     */
    public static final void RsvpCard(final boolean showEditScore, final boolean showDirections, final boolean showChat, final boolean showRsvp, final Function0<Unit> onRsvpClick, final Function0<Unit> onEditScoreClick, final Function0<Unit> onChatClick, final Function0<Unit> onDirectionsClick, Modifier modifier, ScoreAction scoreAction, Composer parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onRsvpClick, "onRsvpClick");
        Intrinsics.checkNotNullParameter(onEditScoreClick, "onEditScoreClick");
        Intrinsics.checkNotNullParameter(onChatClick, "onChatClick");
        Intrinsics.checkNotNullParameter(onDirectionsClick, "onDirectionsClick");
        Composer composer = parentComposer.startRestartGroup(-2050941285);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Example: showEditScore uses mask 14, and an unknown caller slot with an unchanged
            // value records 2.
            dirty = (composer.changed(showEditScore) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(showDirections) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(showChat) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(showRsvp) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changedInstance(onRsvpClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onEditScoreClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changedInstance(onChatClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.changedInstance(onDirectionsClick) ? 8388608 : 4194304;
        }
        Modifier modifier2 = modifier;
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        ScoreAction scoreAction2 = scoreAction;
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composer.changed(scoreAction) ? 536870912 : 268435456;
        }
        // The body is skipped only with no force flag and every slot same or static. There is no
        // separate defaults block, so a rerun resolves defaults again from the mask.
        if ((dirty & 0x5b6db6db) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the path that is not skipped.
            if ((defaults & 256) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((defaults & 512) != 0) {
                scoreAction2 = ScoreAction.Edit;
            }
            ComposerKt.sourceInformation(composer, "C(RsvpCard)");
            Arrangement.HorizontalOrVertical spacing = CardCompose.spacedByDp(16);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, alignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The resolved modifier is materialized onto the row node itself.
            final Function3 content = LayoutKt.modifierMaterializerOf(modifier2);
            // Traced through, the modifier bits end up in bits 13-15 and & 7168 drops them, so the
            // value is always 6. The materialize call then receives 6 >> 3 & 112, which is 0.
            int materializerFlags = ((dirty >> 24 & 14 | 432) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CardCompose.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            CardCompose.setNode(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is compared as a boxed Integer. It is stored and applied only on
            // insertion or when it changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            CardCompose.materialize(content, composer, materializerFlags >> 3 & 112);
            composer.startReplaceableGroup(2058660585);
            // Buttons run left to right as RSVP, edit score, chat, directions. Each sits in its
            // own group, so toggling one flag leaves the others' slot state in place.
            composer.startReplaceableGroup(1441709717);
            if (showRsvp) {
                String rsvpText = StringResources_androidKt.stringResource(R.string.rsvp, composer, 0);
                // The RSVP button shows scoreAction's drawable, the same icon the edit button
                // uses.
                int drawableRes = scoreAction2.getDrawableRes();
                // onRsvpClick's slot (bits 13-15), shifted by 9, lands in PrimaryButton's onClick
                // slot at bits 4-6. The label slot stays 0 (unknown). 28 defaults the three nulls
                // but not the icon.
                int rsvpFlags = dirty >> 9 & 112;
                PrimaryButtonKt.PrimaryButton(rsvpText, onRsvpClick, null, null, null, drawableRes, composer, rsvpFlags, 28);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1441709950);
            if (showEditScore) {
                // The edit button has an empty label, marked static by | 6. onEditScoreClick's
                // slot (bits 16-18) shifts by 12 into bits 4-6.
                PrimaryButtonKt.PrimaryButton("", onEditScoreClick, null, null, null, scoreAction2.getDrawableRes(), composer, dirty >> 12 & 112 | 6, 28);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1441710161);
            if (showChat) {
                String chatText = StringResources_androidKt.stringResource(R.string.detail_button_chat, composer, 0);
                int chatIcon = R.drawable.ic_menu_chat;
                // onChatClick, in bits 19-21, shifts by 15 into bits 4-6.
                int chatFlags = dirty >> 15 & 112;
                PrimaryButtonKt.PrimaryButton(chatText, onChatClick, null, null, null, chatIcon, composer, chatFlags, 28);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1938672216);
            if (showDirections) {
                String directionsText = StringResources_androidKt.stringResource(R.string.detail_button_directions, composer, 0);
                int directionsIcon = R.drawable.ic_direction;
                // onDirectionsClick, in bits 22-24, shifts by 18 into bits 4-6; a changed handler
                // (8388608) becomes 32.
                int directionsFlags = dirty >> 18 & 112;
                PrimaryButtonKt.PrimaryButton(directionsText, onDirectionsClick, null, null, null, directionsIcon, composer, directionsFlags, 28);
            }
            // Closes the directions group, the row content group, the node and the -1323940314
            // group in that order. The outer Row group closes next.
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // No restart lambda is registered when endRestartGroup returns null.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final Modifier modifier3 = modifier2;
        final ScoreAction scoreAction3 = scoreAction2;
        final class RsvpCardRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // changed | 1 sets the force flag so the rerun bypasses the skip check. The
                // resolved modifier and scoreAction are passed with the original defaults mask.
                RsvpCardKt.RsvpCard(showEditScore, showDirections, showChat, showRsvp, onRsvpClick, onEditScoreClick, onChatClick, onDirectionsClick, modifier3, scoreAction3, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }

            RsvpCardRestart() {
                super(2);
            }
        }
        endRestartGroup.updateScope(new RsvpCardRestart());
    }
}
