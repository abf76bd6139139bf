/*
 * Renders a clickable card whose body is a full-width, padded column of caller-supplied content.
 * EventCard encodes which arguments changed and skips its body when all three are unchanged and
 * nothing forces a rerun. Otherwise it remembers a click wrapper keyed on onCardClick and hands a
 * clickable modifier and a composable body to ButtonBackground.Background. That body, cardContent,
 * builds the column's layout node step by step and runs the content lambda in its ColumnScope.
 * When the restart group closes, recompose is registered so the runtime can call EventCard again
 * with the same arguments.
 */
package app.event.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.buttons.ButtonBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EventCardKt {
    /**
     * Each argument gets a three-bit state in dirty: onCardClick under mask 14, modifier under 112
     * and content under 896. Within each, the shifted values 2, 4 and 6 mean unchanged, changed
     * and static. The bits of defaults mark omitted arguments, and bit 2 makes modifier fall back
     * to Modifier.Companion.
     */
    public static final void EventCard(final Function0<Unit> onCardClick, Modifier modifier,
            final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer,
            final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
        Intrinsics.checkNotNullParameter(content, "content");
        // This group is closed at endRestartGroup below, which both branches reach, so the start
        // and end always pair up.
        Composer restartComposer = composer.startRestartGroup(-426740638);
        // An omitted argument is marked static (6) and is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The runtime is asked only when the caller left this state unknown (all bits zero);
            // otherwise the caller's bits are kept.
            dirty = (restartComposer.changed(onCardClick) ? 4 : 2) | changed;
        }
        Modifier cardModifier = modifier;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(content) ? 256 : 128;
        }
        // Example: if all three are unchanged, dirty is 2 | 16 | 128 = 146. The mask 731 keeps bit
        // 0 and the low two bits of each state, so any changed argument or a set bit 0 breaks the
        // match and forces the body to run.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                // The default is applied only on this path. recompose passes the same defaults
                // bits again, so a null here is replaced on every run.
                cardModifier = Modifier.Companion;
            }
            // Remembered click handler, recreated only when onCardClick changes
            restartComposer.startReplaceableGroup(1157296644);
            // Without the remembered wrapper, every recomposition would build a new lambda and the
            // clickable modifier would get a different handler object each time.
            boolean clickChanged = restartComposer.changed(onCardClick);
            Object onClick = restartComposer.rememberedValue();
            // The empty marker means nothing has been stored in this slot yet, which is the case
            // on the first composition.
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return invokeCardClick(onCardClick);
                    }
                };
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            // dirty is copied into a final local so the body lambda can capture it; cardContent
            // reads only its content bits.
            final int contentDirty = dirty;
            // The trailing 384 marks Background's third argument, the body, as static; 2 marks its
            // second argument as omitted.
            ButtonBackground.Background(CardCompose.clickable(cardModifier, true, (Function0<Unit>) onClick), null,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1630035876, true, new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return cardContent(content, contentDirty, (Composer) obj, ((Number) obj2).intValue());
                        }
                    }), restartComposer, 384, 2);
        }
        // The scope is null when this call needs no restart, and only otherwise is recompose
        // registered.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final Modifier finalModifier = cardModifier;
            endScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return recompose(onCardClick, finalModifier, content, changed, defaults, (Composer) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    private static Unit invokeCardClick(Function0<Unit> onCardClick) {
        onCardClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * (changed & 11) == 2 means bit 0 is clear and this lambda's first state is unchanged; with
     * skipping allowed, the whole column is skipped.
     */
    private static Unit cardContent(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int dirty,
            Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Column filling the card width, padded and with spaced children
            Modifier columnModifier = SizeKt.fillMaxWidth(
                    CardCompose.paddingDp(Modifier.Companion, EventCardDefaults.cardPadding), 1f);
            Arrangement.HorizontalOrVertical verticalArrangement = EventCardDefaults.cardSpacing;
            // Example: a changed content gives 256 in dirty; 256 << 3 = 2048, which falls inside
            // 7168, so content's state moves up one slot. The added 54 marks the first two column
            // arguments static, for a total of 2102.
            int columnChanged = dirty << 3 & 7168 | 54;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(columnModifier);
            // Because columnChanged's low bits are always 54: 54 << 3 & 112 = 48, 48 << 9 = 24576,
            // and & 7168 gives 0. So layoutChanged is 6, and materialize below receives 0.
            int layoutChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            // A layout node can only be emitted under an Applier; otherwise invalidApplier reports
            // the error and composition stops.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The node is created only on first insertion; later passes reuse it and only update
            // the properties set below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CardCompose.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            CardCompose.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is reapplied only for a new node or when the remembered hash differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            CardCompose.materialize(skippableContent, composer, layoutChanged >> 3 & 112); composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Example: 2102 >> 6 = 32, & 112 = 32, | 6 = 38. Content then sees its ColumnScope
            // receiver as static and a changed state in the next slot.
            Integer contentChanged = columnChanged >> 6 & 112 | 6;
            content.invoke(columnScope, composer, contentChanged);
            // Groups close in reverse order of opening: the content group, the node, then the
            // groups keyed -1323940314 and -483455358.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    private static Unit recompose(Function0<Unit> onCardClick, Modifier modifier,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int changed, int defaults,
            Composer composer, int composerChanged) {
        // Bit 0 is set on the original changed value before updateChangedFlags. The original
        // defaults pass through unchanged, so omitted arguments get their defaults again.
        EventCard(onCardClick, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
