/*
 * Draws pill-shaped chips with Jetpack Compose and lays them out in a wrapping row. ChipRow
 * creates a flow-row layout node and calls ShortChip once for each list item. ShortChip unpacks a
 * ShortChipData and forwards it to Chip with EmptyAction as the click handler. Chip builds a
 * clipped, colored, padded, clickable Row that holds an optional tinted icon followed by styled
 * text. Each function follows the Composer protocol: open a restart group, fold per-parameter
 * change bits into a dirty mask, skip if nothing changed or emit otherwise, then store a lambda
 * that calls it again with the resolved arguments.
 */
package app.avatar;

import app.ui.buttons.ButtonCompose;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChipComposables {

    /**
     * Renders one ShortChipData through Chip. In changed, bit 0 forces recomposition and each
     * parameter has a 3-bit slot from bit 1 upward: data at mask 14, modifier at 112 and
     * arrangement at 896. In defaults, bit 2 marks the modifier as omitted and bit 4 marks the
     * arrangement as omitted, so the argument passed for that parameter is replaced.
     */
    public static final void ShortChip(final ShortChipData shortChipData, Modifier modifier, Arrangement.Horizontal horizontalArrangement, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(shortChipData, "data");
        Composer restartedComposer = composer.startRestartGroup(-1493726932);
        // Within a slot, 6 means static, 4 means changed and 2 means unchanged according to
        // Composer.changed. A slot the caller already filled is kept and not compared again.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartedComposer.changed(shortChipData) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier clearContextDescription;
        if (modifierDefault != 0) {
            dirty |= 48;
            clearContextDescription = modifier;
        } else if ((changed & 112) == 0) {
            clearContextDescription = modifier;
            dirty |= restartedComposer.changed(modifier) ? 32 : 16;
        } else {
            clearContextDescription = modifier;
        }
        int arrangementDefault = defaults & 4;
        Arrangement.Horizontal roundedCornerShape;
        if (arrangementDefault != 0) {
            dirty |= 384;
            roundedCornerShape = horizontalArrangement;
        } else if ((changed & 896) == 0) {
            roundedCornerShape = horizontalArrangement;
            dirty |= restartedComposer.changed(horizontalArrangement) ? 256 : 128;
        } else {
            roundedCornerShape = horizontalArrangement;
        }
        // The call skips only when every slot has its low bit set, no slot has its top bit set and
        // the force bit is clear. For example, data unchanged (2), modifier defaulted (48) and
        // arrangement defaulted (384) give 434, and 434 & 731 = 146, so it skips. With changed
        // data (4) the result is 144, so it recomposes.
        if ((dirty & 731) == 146 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this path. On the skip path the raw arguments are
            // kept, and the restart lambda passes them back with the same defaults mask, so they
            // are resolved on the next run.
            if (modifierDefault != 0) {
                clearContextDescription = Modifier.Companion;
            }
            if (arrangementDefault != 0) {
                roundedCornerShape = ChipCompose.spacedBy(4);
            }
            String text = shortChipData.text;
            TextStyle textStyle = shortChipData.textStyle;
            long chipColor = shortChipData.chipColor;
            Integer leadingIconRes = shortChipData.leadingIconRes;
            PaddingValues chipPadding = shortChipData.chipPadding;
            // The shifts move ShortChip's modifier slot into Chip's fourth slot (mask 7168) and
            // its arrangement slot into Chip's sixth slot (mask 458752). 24576 marks EmptyAction
            // as static. Defaults 384 lets Chip derive contentColor from the text style and set
            // fixedIconSize to true, so the 0L and false passed here are ignored.
            Chip(text, textStyle, chipColor, clearContextDescription, EmptyAction.INSTANCE, roundedCornerShape, leadingIconRes, 0L, false, chipPadding, restartedComposer, (dirty << 6) & 7168 | 24576 | (dirty << 9) & 458752, 384);
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = clearContextDescription;
            Arrangement.Horizontal finalArrangement = roundedCornerShape;
            // Recomposes this chip with the same arguments.
            final class ShortChipRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets the force bit, so the re-entered call cannot skip.
                    ChipComposables.ShortChip(shortChipData, finalModifier, finalArrangement, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ShortChipRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ShortChipRestart());
        }
    }

    /**
     * Draws one chip as a Row of an optional leading icon and the text. It uses ten parameter
     * slots of three bits each, starting at bit 1, so contentColor, the eighth parameter, sits at
     * mask 29360128. Defaults bits 8 through 512 mark modifier, onClick, arrangement, icon,
     * contentColor, fixedIconSize and chipPadding as omitted.
     */
    public static final void Chip(final String text, final TextStyle textStyle, final long chipColor, Modifier modifier, Function0<Unit> onClick, Arrangement.Horizontal roundedCornerShape, Integer leadingIconRes, long contentColor, boolean fixedIconSize, PaddingValues chipPadding, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Composer restartedComposer = composer.startRestartGroup(1722457201);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartedComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartedComposer.changed(textStyle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartedComposer.changed(chipColor) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartedComposer.changed(modifier) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 16;
        if (onClickDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartedComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        int arrangementDefault = defaults & 32;
        if (arrangementDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartedComposer.changed(roundedCornerShape) ? 131072 : 65536;
        }
        int iconDefault = defaults & 64;
        Integer leadingIcon;
        if (iconDefault != 0) {
            dirty |= 1572864;
            leadingIcon = leadingIconRes;
        } else if ((changed & 3670016) == 0) {
            leadingIcon = leadingIconRes;
            dirty |= restartedComposer.changed(leadingIconRes) ? 1048576 : 524288;
        } else {
            leadingIcon = leadingIconRes;
        }
        // contentColor has no omitted branch of its own. When it is defaulted, the slot first
        // reads as unchanged so the skip test can still pass. If the default is then computed,
        // that slot is cleared again.
        if ((changed & 29360128) == 0) {
            dirty |= (defaults & 128) == 0 && restartedComposer.changed(contentColor) ? 8388608 : 4194304;
        }
        int sizeDefault = defaults & 256;
        if (sizeDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartedComposer.changed(fixedIconSize) ? 67108864 : 33554432;
        }
        int paddingDefault = defaults & 512;
        if (paddingDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartedComposer.changed(chipPadding) ? 536870912 : 268435456;
        }
        Modifier clickableModifier;
        Function0 clickAction;
        Arrangement.Horizontal roundedCornerShape2;
        PaddingValues clickableModifier2;
        // 306783378 places 2 in each of the ten slots. The chip skips only when every parameter
        // reads as unchanged or static and recomposition is not forced.
        if ((dirty & 1533916891) == 306783378 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
            clickableModifier = modifier;
            clickAction = onClick;
            roundedCornerShape2 = roundedCornerShape;
            clickableModifier2 = chipPadding;
        } else {
            restartedComposer.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            // A forced restart that still has valid defaults reuses the arguments it was given,
            // because the restart lambda passes back values that were already resolved. This
            // avoids applying the defaults a second time.
            if ((changed & 1) != 0 && !restartedComposer.getDefaultsInvalid()) {
                restartedComposer.skipToGroupEnd();
                clickableModifier = modifier;
                // -29360129 is the complement of the contentColor mask. It clears that slot so the
                // flag later forwarded to TintedIcon does not claim the color is unchanged.
                dirty = (defaults & 128) != 0 ? dirty & -29360129 : dirty;
                clickAction = onClick;
                roundedCornerShape2 = roundedCornerShape;
                clickableModifier2 = chipPadding;
            } else {
                if (modifierDefault != 0) {
                    clickableModifier = emptyModifier;
                } else {
                    clickableModifier = modifier;
                }
                // If onClick is omitted, the action is null, and the chip is later built as not
                // clickable.
                clickAction = onClickDefault != 0 ? null : onClick;
                roundedCornerShape2 = arrangementDefault != 0 ? ChipCompose.spacedBy(4) : roundedCornerShape;
                if (iconDefault != 0) {
                    leadingIcon = null;
                }
                if ((defaults & 128) != 0) {
                    // The default tint is derived from the text style, so the icon follows the
                    // text color unless a color is passed.
                    contentColor = ChipCompose.textColor(textStyle);
                    dirty &= -29360129;
                }
                if (sizeDefault != 0) {
                    fixedIconSize = true;
                }
                if (paddingDefault != 0) {
                    clickableModifier2 = ChipPaddings.padding8;
                } else {
                    clickableModifier2 = chipPadding;
                }
            }
            restartedComposer.endDefaults();
            float textSize = ChipCompose.textSizeDp(textStyle, restartedComposer, 0);
            Float textSizeKey = textSize;
            // Horizontal padding is a quarter of the text size, remembered per size.
            restartedComposer.startReplaceableGroup(1157296644);
            boolean sizeChanged = restartedComposer.changed(textSizeKey);
            Object rememberedPadding = restartedComposer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The padding is recomputed only when the text size changes or the slot is empty. For
            // example, a size of 16 gives 4.
            if (sizeChanged || rememberedPadding == emptySlot) {
                rememberedPadding = textSize / 4;
                restartedComposer.updateRememberedValue(rememberedPadding);
            }
            restartedComposer.endReplaceableGroup();
            float horizontalPadding = (Float) rememberedPadding;
            // Modifiers are applied in this order: clip to CircleShape, background in chipColor,
            // the remembered horizontal padding, then chipPadding.
            Modifier chipModifier = PaddingKt.padding(ChipCompose.paddingHorizontal(ChipCompose.background(ClipKt.clip(clickableModifier, RoundedCornerShapeKt.getCircleShape()), chipColor), horizontalPadding), clickableModifier2);
            boolean clickable = clickAction != null;
            // Shifting right by 12 moves the contentColor slot from bits 22–24 to bits 10–12,
            // which is TintedIcon's fourth slot.
            int shiftedFlags = dirty >> 12;
            restartedComposer.startReplaceableGroup(1157296644);
            boolean actionChanged = restartedComposer.changed(clickAction);
            Object clickHandler = restartedComposer.rememberedValue();
            // The wrapper is rebuilt only when the action instance changes, so the clickable
            // modifier gets the same lambda across recompositions. Inside the wrapper, a null
            // action does nothing.
            if (actionChanged || clickHandler == emptySlot) {
                Function0 callback = clickAction;
                final class ClickHandler extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        Function0<Unit> action = callback;
                        if (action != null) {
                            action.invoke();
                        }
                        return Unit.INSTANCE;
                    }

                    public ClickHandler() {
                        super(0);
                    }
                }
                clickHandler = new ClickHandler();
                restartedComposer.updateRememberedValue(clickHandler);
            }
            restartedComposer.endReplaceableGroup();
            Modifier clickableChip = ChipCompose.clickable(chipModifier, clickable, (Function0) clickHandler);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartedComposer.startReplaceableGroup(693286680);
            // The Row places its children using the resolved arrangement and centers them
            // vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(roundedCornerShape2, verticalAlignment, restartedComposer, 0);
            restartedComposer.startReplaceableGroup(-1323940314);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(clickableChip);
            int nodeFlags = ((shiftedFlags & 112 | 384) << 3 & 112) << 9 & 7168 | 6;
            // The applier check must run before any node is started. If it fails, invalidApplier
            // is called and no node is created.
            if (!(restartedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartedComposer.startReusableNode();
            // A new node is created on first insertion. Otherwise the existing node at this
            // position is reused and then updated by the setNode calls.
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(nodeFactory);
            } else {
                restartedComposer.useNode();
            }
            ChipCompose.setNode(restartedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ChipCompose.setNode(restartedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the hash
            // differs from the remembered one.
            if (restartedComposer.getInserting() || !Intrinsics.areEqual(restartedComposer.rememberedValue(), Integer.valueOf(compositeKey))) {
                restartedComposer.updateRememberedValue(Integer.valueOf(compositeKey));
                restartedComposer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            content.invoke(ChipCompose.skippableUpdater(restartedComposer), restartedComposer, Integer.valueOf(nodeFlags >> 3 & 112));
            restartedComposer.startReplaceableGroup(2058660585);
            restartedComposer.startReplaceableGroup(-1791517318);
            // The icon is emitted only when a resource id is present. The surrounding replaceable
            // group keeps the group structure balanced when the icon appears or disappears.
            if (leadingIcon != null) {
                leadingIcon.intValue();
                Boolean sizeKey = fixedIconSize;
                Float iconSizeKey = textSize;
                restartedComposer.startReplaceableGroup(511388516);
                // The icon modifier is keyed on both fixedIconSize and the text size, so a change
                // to either one rebuilds it.
                boolean iconChanged = restartedComposer.changed(sizeKey) | restartedComposer.changed(iconSizeKey);
                Object rememberedIconModifier = restartedComposer.rememberedValue();
                if (iconChanged || rememberedIconModifier == emptySlot) {
                    // With fixedIconSize true and a text size of 16, the icon is sized to 16 so it
                    // matches the text. Otherwise it gets the empty modifier.
                    rememberedIconModifier = fixedIconSize ? ChipCompose.sizeDp(emptyModifier, textSize) : emptyModifier;
                    restartedComposer.updateRememberedValue(rememberedIconModifier);
                }
                restartedComposer.endReplaceableGroup();
                Modifier iconModifier = (Modifier) rememberedIconModifier;
                // shiftedFlags & 7168 forwards the contentColor slot to TintedIcon. The constant
                // 56 covers its painter slot and the null description.
                ButtonCompose.TintedIcon(PainterResources_androidKt.painterResource(leadingIcon, restartedComposer, 0), null, iconModifier, contentColor, restartedComposer, shiftedFlags & 7168 | 56);
                Unit unit = Unit.INSTANCE;
            }
            restartedComposer.endReplaceableGroup();
            // text and textStyle are the first two parameters here as well, so their slots (masks
            // 14 and 112) are forwarded unchanged.
            ButtonCompose.StyledText(text, textStyle, restartedComposer, dirty & 14 | dirty & 112);
            // These end calls close the groups and the node in the reverse order of their starts.
            // Changing that order unbalances the slot table.
            restartedComposer.endReplaceableGroup();
            restartedComposer.endNode();
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
        }
        // A null scope means nothing can invalidate this group, so no restart lambda is stored.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // The captured values are the resolved ones, so a restart draws the same chip even
            // when defaults were applied.
            Modifier finalModifier = clickableModifier;
            Function0 finalAction = clickAction;
            Arrangement.Horizontal finalArrangement = roundedCornerShape2;
            Integer finalIcon = leadingIcon;
            long finalContentColor = contentColor;
            boolean finalFixedIconSize = fixedIconSize;
            PaddingValues finalPadding = clickableModifier2;
            // Recomposes this chip with the same arguments.
            final class ChipRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ChipComposables.Chip(text, textStyle, chipColor, finalModifier, finalAction, finalArrangement, finalIcon, finalContentColor, finalFixedIconSize, finalPadding, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ChipRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ChipRestart());
        }
    }

    /**
     * Lays the chips out in a flow row that wraps. defaults bit 2 replaces the modifier, bit 4 the
     * vertical arrangement and bit 8 the space. Unlike the other two functions, ChipRow builds no
     * dirty mask and never skips, so every call re-emits all of the chips.
     */
    public static final void ChipRow(final List<ShortChipData> list, Modifier modifier, Arrangement.Vertical verticalArrangement, float space, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(list, "data");
        Composer restartedComposer = composer.startRestartGroup(571075978);
        Modifier clearContextDescription;
        if ((defaults & 2) != 0) {
            clearContextDescription = Modifier.Companion;
        } else {
            clearContextDescription = modifier;
        }
        Arrangement.Vertical arrangement;
        if ((defaults & 4) != 0) {
            arrangement = ChipCompose.spacedBy(4);
        } else {
            arrangement = verticalArrangement;
        }
        // If space is omitted, it defaults to 8. It becomes the horizontal gap between chips on
        // the same line.
        if ((defaults & 8) != 0) {
            space = 8;
        }
        Arrangement.HorizontalOrVertical spacing = ChipCompose.spacedBy(space);
        int layoutFlags = changed >> 3 & 14 | changed & 896;
        restartedComposer.startReplaceableGroup(1098475987);
        Intrinsics.checkNotNullParameter(arrangement, "verticalArrangement");
        // The measure policy is remembered per spacing, arrangement and maxItems. Main-axis gaps
        // come from space and cross-axis gaps from the arrangement.
        MeasurePolicy measurePolicy = FlowLayoutKt.rowMeasurementHelper(spacing, arrangement, Integer.MAX_VALUE, restartedComposer, 0);
        restartedComposer.startReplaceableGroup(-1323940314);
        int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(clearContextDescription);
        int nodeFlags = (layoutFlags << 3 & 112) << 9 & 7168 | 6;
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(nodeFactory);
        } else {
            restartedComposer.useNode();
        }
        ChipCompose.setNode(restartedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ChipCompose.setNode(restartedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (restartedComposer.getInserting() || !Intrinsics.areEqual(restartedComposer.rememberedValue(), Integer.valueOf(compositeKey))) {
            restartedComposer.updateRememberedValue(Integer.valueOf(compositeKey));
                restartedComposer.apply(Integer.valueOf(compositeKey), setCompositeKey);
        }
        content.invoke(ChipCompose.skippableUpdater(restartedComposer), restartedComposer, Integer.valueOf(nodeFlags >> 3 & 112));
        restartedComposer.startReplaceableGroup(2058660585);
        restartedComposer.startReplaceableGroup(-1796713084);
        // An empty list produces an empty row node. Each chip is called with changed 0 and
        // defaults 6, so ShortChip compares its data itself and uses its own modifier and
        // arrangement defaults. No key is set, so chips are matched to earlier compositions by
        // position.
        for (ShortChipData chip : list) {
            ShortChip(chip, null, null, restartedComposer, 0, 6);
        }
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endNode();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = clearContextDescription;
            Arrangement.Vertical finalArrangement = arrangement;
            float finalSpace = space;
            // Recomposes this row with the same arguments.
            final class ChipRowRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The list is captured by reference, so a restart composes whatever the list
                    // contains at that time.
                    ChipComposables.ChipRow(list, finalModifier, finalArrangement, finalSpace, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ChipRowRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ChipRowRestart());
        }
    }
}
