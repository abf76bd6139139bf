/*
 * Composes one RSVP editor row: a weighted column holding the user's name and an RSVP label, then
 * RsvpOptions, spaced 16 apart and centered vertically. RsvpEditor records which arguments changed
 * in $dirty1. It skips its body when all are unchanged and the composer allows skipping; otherwise
 * it emits the row and column layout nodes directly. The current choice and onRsvpSelection go
 * straight to RsvpOptions. Afterwards it registers a lambda that reruns the same call when its
 * scope is invalidated.
 */
package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.swipe.SwipeTextKt;
import components.TextSizeSpec;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.AppTypography;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;


public final class RsvpEditorKt {
    /**
     * $changed carries three bits per parameter, in order userName, upcomingRsvpSelection,
     * onRsvpSelection, modifier. A set bit in $default marks a parameter as omitted; for modifier
     * (bit 8) that means Modifier.Companion.
     */
    public static final void RsvpEditor(final String userName, final RsvpChoice upcomingRsvpSelection, final Function1<? super RsvpChoice, Unit> onRsvpSelection, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty1 = $changed;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(upcomingRsvpSelection, "upcomingRsvpSelection");
        Intrinsics.checkNotNullParameter(onRsvpSelection, "onRsvpSelection");
        // Opens the restart group that endRestartGroup closes below; both calls run whether or not
        // the body is skipped.
        Composer ktCompose = $composer.startRestartGroup(-453319795);
        // Each slot gets 6 when defaulted, keeps the caller's bits when known, or else asks the
        // composer: 4 for changed, 2 for same. Later slots use the same codes shifted left by 3.
        if (($default & 1) != 0) {
            $dirty1 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty1 = $changed | (ktCompose.changed(userName) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            $dirty1 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty1 |= ktCompose.changed(upcomingRsvpSelection) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty1 |= 384;
        } else if (($changed & 896) == 0) {
            $dirty1 |= ktCompose.changedInstance(onRsvpSelection) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty1 |= 3072;
            modifier2 = modifier;
        } else if (($changed & 7168) == 0) {
            modifier2 = modifier;
            $dirty1 |= ktCompose.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 5851 selects the changed and same bits of all four slots, and 1170 is 2+16+128+1024,
        // every slot "same". The body is skipped only in that case and only if getSkipping is
        // true.
        if (($dirty1 & 5851) == 1170 ? !ktCompose.getSkipping() : true) {
            if (($default & 8) != 0) {
                modifier2 = Modifier.Companion;
            }
            Arrangement.HorizontalOrVertical spacing = RsvpLayout.spacedBy(16);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            ktCompose.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, ktCompose, 0);
            ktCompose.startReplaceableGroup(-1323940314);
            int compoundKey$iv = ComposablesKt.getCurrentCompositeKeyHash(ktCompose, 0);
            CompositionLocalMap localMap = ktCompose.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materialized$iv = LayoutKt.modifierMaterializerOf(modifier2);
            // Tracing the masks, the shifted modifier bits land outside 7168, so rowChanged is 6
            // for any $dirty1, and the flags passed at the content call below come to 0.
            int rowChanged = ((($dirty1 >> 9) & 14 | 432) << 3 & 112) << 9 & 7168 | 6;
            Applier applier = ktCompose.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The first composition creates the layout node from ComposeUiNode's constructor;
            // later passes reuse the existing node.
            ktCompose.startReusableNode();
            if (ktCompose.getInserting()) {
                ktCompose.createNode(constructor);
            } else {
                ktCompose.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            RsvpLayout.set(ktCompose, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            RsvpLayout.set(ktCompose, localMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and applied only on insert or when it differs from the
            // remembered one, so unchanged recompositions don't reapply it.
            if (ktCompose.getInserting() || !Intrinsics.areEqual(ktCompose.rememberedValue(), compoundKey$iv)) {
                ktCompose.updateRememberedValue(compoundKey$iv); ktCompose.apply(compoundKey$iv, setCompositeKeyHash);
            }
            RsvpLayout.content(materialized$iv, ktCompose, (rowChanged >> 3) & 112); ktCompose.startReplaceableGroup(2058660585);
            // The weight is always 1, so this check never throws. With fill true, the column takes
            // the row width left over after the spacing and RsvpOptions.
            float weight = 1.0f;
            if (!(((double) weight) > 0.0d)) {
                throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
            }
            LayoutWeightElement weight2 = new LayoutWeightElement(weight, true);
            ktCompose.startReplaceableGroup(-483455358);
            // The column stacks its two texts from the top, aligned to the start edge, and repeats
            // the row's node setup with its own key hash.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), ktCompose, 0);
            ktCompose.startReplaceableGroup(-1323940314);
            int compoundKey$iv2 = ComposablesKt.getCurrentCompositeKeyHash(ktCompose, 0);
            CompositionLocalMap localMap2 = ktCompose.getCurrentCompositionLocalMap();
            Function3 materialized$iv2 = LayoutKt.modifierMaterializerOf(weight2);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            ktCompose.startReusableNode();
            if (ktCompose.getInserting()) {
                ktCompose.createNode(constructor);
            } else {
                ktCompose.useNode();
            }
            RsvpLayout.set(ktCompose, columnMeasurePolicy, setMeasurePolicy);
            RsvpLayout.set(ktCompose, localMap2, setLocalMap);
            if (ktCompose.getInserting() || !Intrinsics.areEqual(ktCompose.rememberedValue(), compoundKey$iv2)) {
                ktCompose.updateRememberedValue(compoundKey$iv2); ktCompose.apply(compoundKey$iv2, setCompositeKeyHash);
            }
            RsvpLayout.content(materialized$iv2, ktCompose, 0);
            ktCompose.startReplaceableGroup(2058660585);
            // $dirty1 & 14 forwards the userName slot's changed/same bits to Text. Both texts use
            // the bold header style with a TextSizeSpec of 12 sp.
            SwipeTextKt.Text(userName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, headerTextStyle(ktCompose), new TextSizeSpec(TextUnitKt.getSp(12)), ktCompose, $dirty1 & 14, 3120, 6142);
            // The label comes from R.string.rsvp rather than a parameter, so its change flags are
            // 0.
            SwipeTextKt.Text(StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.rsvp, ktCompose, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, headerTextStyle(ktCompose), new TextSizeSpec(TextUnitKt.getSp(12)), ktCompose, 0, 3120, 6142);
            // Called after the column's two texts, so RsvpOptions below is emitted as the row's
            // next child, not inside the column.
            RsvpLayout.end(ktCompose, false, true, false, false);
            // Shifting by 3 moves the selection and callback slots into RsvpOptions' first two
            // slots; for example, a changed selection (32) becomes 4. The final 4 marks its third
            // argument, passed as null, as defaulted.
            int i7 = $dirty1 >> 3;
            RsvpOptionsView.RsvpOptions(upcomingRsvpSelection, onRsvpSelection, null, ktCompose, (i7 & 14) | (i7 & 112), 4);
            RsvpLayout.end(ktCompose, false, true, false, false);
        } else {
            ktCompose.skipToGroupEnd();
        }
        final Modifier modifier3 = modifier2;
        // A non-null scope means this call can be recomposed on its own; the lambda reruns
        // RsvpEditor with the captured arguments.
        ScopeUpdateScope scopeUpdate = ktCompose.endRestartGroup();
        if (scopeUpdate != null) {
            final class ContentLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object $composer2, Object changedArg) {
                    Composer composer = (Composer) $composer2;
                    ((Number) changedArg).intValue();
                    // ORs in 1 and normalizes the flags through updateChangedFlags. $default is
                    // passed again, so a defaulted modifier resolves the same way.
                    RsvpEditorKt.RsvpEditor(userName, upcomingRsvpSelection, onRsvpSelection, modifier3, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }

                public ContentLambda() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new ContentLambda());
        }
    }

    /**
     * Same recipe as bodyTextStyle but with weight 700 and 0 as the last argument; it reads
     * LocalColors, so call it only while composing.
     */
    public static final TextStyle headerTextStyle(Composer $composer) {
        return RsvpLayout.textStyle(RsvpLayout.onBackground((Colors) $composer.consume(ColorsKt.getLocalColors())), 14, 700, AppTypography.dmSansFamily, 0.14f, 0);
    }
}
