/*
 * Shows a card holding a column with a headline, a subcopy line and a primary sign-up button that
 * calls onSignUpNowClick. show resolves defaults for modifier, elevation, border and shape and
 * records in a dirty mask which parameters changed. It skips the body when nothing changed and the
 * composer is skipping. BannerContent creates or reuses the column's layout node by hand, then
 * emits the three children. A Restart lambda is registered so Compose can call show again with the
 * resolved values.
 */
package app.avatar;

import app.ui.buttons.ButtonCompose;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.event.ui.EventTextStyles;

import app.ui.buttons.PrimaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Card inviting the user to find more programs, with a sign-up button.
 */
public final class SignUpBanner {
    /**
     * changed carries three bits per parameter: onSignUpNowClick (0xe), modifier (0x70), elevation
     * (0x380), border (0x1c00) and shape (0xe000), with bit 0 as the force flag. Bit n of defaults
     * marks parameter n as omitted.
     */
    public static final void show(Function0<Unit> onSignUpNowClick, Modifier modifier, float elevation,
            BorderStroke border, Shape shape, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onSignUpNowClick, "onSignUpNowClick");
        Composer group = composer.startRestartGroup(781152181);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // A slot the caller already filled is kept; otherwise 4 means changed since the last
            // composition and 2 means the same.
            dirty = (group.changedInstance(onSignUpNowClick) ? 4 : 2) | changed;
        }
        int modifierDefaulted = defaults & 2;
        Modifier actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= group.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int elevationDefaulted = defaults & 4;
        if (elevationDefaulted != 0) {
            // Omitted parameters get 6 in their slot (0x180 for elevation), which the skip test
            // below treats like an unchanged value.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(elevation) ? 256 : 128;
        }
        int borderDefaulted = defaults & 8;
        BorderStroke actualBorder;
        if (borderDefaulted != 0) {
            dirty |= 0xc00;
            actualBorder = border;
        } else if ((changed & 0x1c00) == 0) {
            actualBorder = border;
            dirty |= group.changed(border) ? 2048 : 1024;
        } else {
            actualBorder = border;
        }
        Shape actualShape;
        if ((changed & 0xe000) == 0) {
            int shapeBits;
            // An omitted shape is not compared and gets 8192, the unchanged value for its slot.
            if ((defaults & 0x10) == 0) {
                actualShape = shape;
                if (group.changed(shape)) {
                    shapeBits = 16384;
                } else {
                    shapeBits = 8192;
                }
            } else {
                actualShape = shape;
                shapeBits = 8192;
            }
            dirty |= shapeBits;
        } else {
            actualShape = shape;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192. Under mask 0xb6db a slot of 2 or 6 matches, 4 does
        // not, and bit 0 must be clear, so the body is skipped only when all five parameters are
        // unchanged and the composer reports skipping.
        if ((0xb6db & dirty) == 9362 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            group.startDefaults();
            // On a forced recomposition (bit 0 set) with defaults still valid, the defaults block
            // is skipped and the values handed in by Restart are used unchanged.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Defaults are Modifier.Companion, elevation 4, no border and
                // ButtonCompose.roundedDp(8).
                if (modifierDefaulted != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (elevationDefaulted != 0) {
                    elevation = 4;
                }
                if (borderDefaulted != 0) {
                    actualBorder = null;
                }
                if ((defaults & 0x10) != 0) {
                    actualShape = ButtonCompose.roundedDp(8);
                    // The shape slot is cleared whenever shape was omitted, in both branches, so
                    // no caller-supplied bits remain for it.
                    dirty &= ~0xe000;
                }
            }
            group.endDefaults();
            int finalDirty = dirty;
            // Column with headline, subcopy and the sign-up button
            final class BannerContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer content = (Composer) composerArg;
                    // (changed & 0xb) == 2 needs bit 0 clear, bit 1 set and bit 3 clear; only then
                    // may the content be skipped.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        // The column fills the full width after 16 of padding on every side,
                        // spaces children 8 apart and aligns them to the start.
                        Modifier columnModifier = SizeKt.fillMaxWidth(
                                ChipCompose.paddingAll(Modifier.Companion, 16), 1f);
                        Arrangement.HorizontalOrVertical spacing = ChipCompose.spacedBy(8);
                        Function0<Unit> onClick = onSignUpNowClick;
                        content.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), content, 0);
                        content.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                        CompositionLocalMap compositionLocalMap = content.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 materialized = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // A new node is created only while inserting; on later passes the existing
                        // node is reused and then updated by the setters below.
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(nodeFactory);
                        } else {
                            content.useNode();
                        }
                        ChipCompose.setNode(content, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ChipCompose.setNode(content, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insert or when it differs from the
                        // remembered one, so an unchanged hash is not reapplied.
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), compositeKeyHash)) {
                            content.updateRememberedValue(compositeKeyHash);
                            content.apply(compositeKeyHash, setHash);
                        }
                        materialized.invoke(ChipCompose.skippableUpdater(content), content, 0);
                        content.startReplaceableGroup(2058660585);
                        ButtonCompose.StyledText(StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.find_more_programs, content, 0),
                                EventTextStyles.headlineStyleWithColor(content), content, 0);
                        ButtonCompose.StyledText(StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.register_now_subcopy, content, 0),
                                EventTextStyles.titleStyle(content), content, 0);
                        // finalDirty << 3 & 0x70 moves onSignUpNowClick's slot (0xe) to the second
                        // slot, matching onClick's position; for example 4 becomes 32. Defaults 60
                        // = 4 + 8 + 16 + 32 marks parameters 2 to 5, the four nulls, as omitted.
                        PrimaryButtonKt.PrimaryButton(StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.sign_up, content, 0),
                                onClick, null, null, null, null, content, finalDirty << 3 & 0x70, 60);
                        // Groups close in reverse of their opening: the inner replaceable group,
                        // the node, then the two outer groups started before the node.
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public BannerContent() {
                    super(2);
                }
            }
            // The card gets the resolved modifier, shape, border and elevation, and wraps
            // BannerContent in a composable lambda keyed on this group.
            ButtonCompose.CardSurface(actualModifier, actualShape, actualBorder, elevation, (Function2) ComposableLambdaKt.composableLambda(group, 1854762712, true, new BannerContent()),
                    group, 0);
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            float finalElevation = elevation;
            BorderStroke finalBorder = actualBorder;
            Shape finalShape = actualShape;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun passes the resolved values but the original defaults mask.
                    // updateChangedFlags(changed | 1) keeps bit 0 set, so the skip test above
                    // cannot match on the rerun.
                    SignUpBanner.show(onSignUpNowClick, finalModifier, finalElevation, finalBorder, finalShape,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
