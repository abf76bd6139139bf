/*
 * Builds an RSVP editing screen with Jetpack Compose: a header row with a title and a close icon,
 * a scrolling list with a choice editor and a note field for each user, and a bottom area laid
 * over the list that holds the save button and a characters-remaining counter. UserRsvpList
 * composes the other three functions. Each item edit goes upward as an updated
 * RsvpItem.EditableRsvp passed to onUserRsvpChange, so the caller owns the RSVP data. The list
 * remembers only two things: whether a counter is shown, with the note text it counts, and the
 * measured height of the bottom area, which sizes a spacer at the end of the scroll content. Every
 * function opens a restart group, emits its nodes, and on exit registers a lambda that calls it
 * again with the same arguments, so Compose can recompose it alone.
 */
package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusState;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.AppTypography;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import app.event.ui.CardCompose;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.CardModifiers;
import app.ui.buttons.ButtonCompose;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Holds only static composable functions and has no fields, so all state lives in the composer's
 * remembered slots.
 */
public final class RsvpScreensKt {
    /**
     * Lays out a row with the localized title at the start and a close icon at the end, and calls
     * onCloseClick when the icon is tapped; defaults bit 2 means no modifier was supplied.
     */
    public static final void RsvpHeader(Function0<Unit> onCloseClick, Modifier modifier, Composer composer,
            int changed, int defaults) {
        // Each parameter owns a three-bit slot in dirty: onCloseClick uses bits 1 to 3 and
        // modifier bits 4 to 6, while bit 0 is kept separate from both.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1342051369);
        // A defaulted onCloseClick is marked 6. Otherwise, when the caller sent no state for this
        // slot, the composer is asked whether the instance differs from last time: 4 means changed
        // and 2 means unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onCloseClick) ? 4 : 2) | changed;
        }
        // The modifier slot follows the same rule but uses changed() instead of changedInstance(),
        // so an equal modifier counts as unchanged: 16 when equal, 32 when not, 0x30 when
        // defaulted.
        int modifierDefault = defaults & 2;
        Modifier headerModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            headerModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            headerModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            headerModifier = modifier;
        }
        // Example: an unchanged callback (2) and an equal modifier (16) mask to 18, so if the
        // composer is skipping, the header is reused untouched; a defaulted modifier, 0x30, also
        // masks to 16.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is resolved only on the composing path. A skipped call keeps
            // the passed-in value in headerModifier, and the restart lambda resends defaults so
            // the default is resolved again there.
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                headerModifier = emptyModifier;
            }
            // SpaceBetween pushes the title and the icon to opposite ends, and both are centred
            // vertically.
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // is emitted so they can be written onto it below.
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(headerModifier);
            int groupFlags = ((dirty >> 3 & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // The layout node can only be emitted through a UI applier; any other applier ends in
            // invalidApplier, which throws.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is built from the ComposeUiNode constructor;
            // on later passes the node already at this position is reused and only its properties
            // are refreshed.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The measure policy and the locals are pushed to the node on every pass through
            // RsvpLayout.set.
            RsvpLayout.set(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            RsvpLayout.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the
            // remembered hash differs, so an unchanged value is not applied again.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKey)) {
                restartComposer.updateRememberedValue(compositeKey); restartComposer.apply(compositeKey, setCompositeKey);
            }
            // Materializes the modifier chain onto the row node before the children are emitted.
            RsvpLayout.content(rowContent, restartComposer, groupFlags >> 3 & 0x70); restartComposer.startReplaceableGroup(2058660585);
            // Title text is bold (weight 700) AppTypography.dmSansFamily at 19.08sp, with a
            // 27.29sp line height and 0.19sp letter spacing, coloured with the theme colour
            // RsvpLayout.onBackground picks from Colors.
            String title = StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.rsvp, restartComposer, 0);
            float horizontalPadding = RsvpStyles.horizontalPadding;
            long fontSize = TextUnitKt.getSp(19.08);
            long lineHeight = TextUnitKt.getSp(27.29);
            FontFamily fontFamily = AppTypography.dmSansFamily;
            FontWeight fontWeight = new FontWeight(700);
            ProvidableCompositionLocal colorsLocal = ColorsKt.getLocalColors();
            long textColor = RsvpLayout.onBackground((Colors) restartComposer.consume(colorsLocal));
            long letterSpacing = TextUnitKt.getSp(0.19);
            CardCompose.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    CardCompose.textStyle(textColor, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight),
                    restartComposer, 0, 0, 65534);
            // Remembers the click wrapper keyed on onCloseClick. A new wrapper is built only on
            // first composition or when the callback changes, so the clickable modifier gets the
            // same function instance between recompositions.
            restartComposer.startReplaceableGroup(1157296644);
            boolean callbackChanged = restartComposer.changed(onCloseClick);
            Object onClick = restartComposer.rememberedValue();
            if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                final class CloseClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        onCloseClick.invoke();
                        return Unit.INSTANCE;
                    }

                    public CloseClick() {
                        super(0);
                    }
                }
                onClick = new CloseClick();
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            // Makes the icon itself the click target, always enabled.
            Modifier closeModifier = CardCompose.clickable(emptyModifier, true,
                    (Function0) onClick);
            // Draws the ic_close drawable with no content description, tinted with the theme's
            // primary colour.
            CardCompose.Icon(PainterResources_androidKt.painterResource(com.fenrolin.mobile.client.R.drawable.ic_close, restartComposer, 0), null, closeModifier,
                    CardCompose.primaryColor((Colors) restartComposer.consume(colorsLocal)), restartComposer, 56, 0);
            // Closes the row section opened above before the restart group ends.
            RsvpLayout.end(restartComposer, false, true, false, false);
        }
        // When endRestartGroup returns a scope, a lambda is registered that recomposes the header
        // alone with the original arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = headerModifier;
            final class HeaderRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    ((Number) second).intValue();
                    // Bit 0 is added to the original changed flags, and that bit falls inside the
                    // 0x5b skip mask, before updateChangedFlags adjusts the flags for the new
                    // pass.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier restartModifier = finalModifier;
                    int restartDefaults = defaults;
                    RsvpScreensKt.RsvpHeader(onCloseClick, restartModifier, nextComposer, updatedChanged, restartDefaults);
                    return Unit.INSTANCE;
                }

                public HeaderRestart() {
                    super(2);
                }
            }
            scope.updateScope(new HeaderRestart());
        }
    }

    /**
     * Draws a Material button with rounded corners that calls onSaveClick; saveEnabled chooses
     * between an outlined button in the primary colour and a borderless button in the disabled
     * colour.
     */
    public static final void SaveButton(Function0<Unit> onSaveClick, Modifier modifier, boolean saveEnabled,
            Composer composer, int changed, int defaults) {
        // Slots: onSaveClick uses bits 1 to 3, modifier 4 to 6 and saveEnabled 7 to 9. Each slot
        // is filled only when its parameter is defaulted or when the caller sent no state for it.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1799058371);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onSaveClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            buttonModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            buttonModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            buttonModifier = modifier;
        }
        // saveEnabled is compared by value through changed(boolean): 128 for the same value, 256
        // for a new one.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(saveEnabled) ? 256 : 128;
        }
        // Skips only when all three slots read unchanged: 2 + 16 + 128 = 146.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                buttonModifier = Modifier.Companion;
            }
            // The border lookup runs on one branch only, so it sits in its own group; a disabled
            // button gets a null border.
            restartComposer.startReplaceableGroup(-252897122);
            BorderStroke border = saveEnabled ? ButtonDefaults.INSTANCE.getOutlinedBorder(restartComposer, 0) : null;
            restartComposer.endReplaceableGroup();
            long backgroundColor;
            // Each branch opens its own group key, so flipping saveEnabled swaps the colour lookup
            // instead of reusing the other branch's slots. Both keys are closed by the single
            // endReplaceableGroup after buttonColors.
            if (saveEnabled) {
                restartComposer.startReplaceableGroup(-252897001);
                PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
                // The enabled background is the theme's primary colour; the disabled one is the
                // button_disabled colour resource.
                backgroundColor = CardCompose.primaryColor((Colors) restartComposer.consume(ColorsKt.getLocalColors()));
            } else {
                restartComposer.startReplaceableGroup(-252896882);
                PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
                backgroundColor = ColorResources_androidKt.colorResource(com.fenrolin.common.ui.R.color.button_disabled, restartComposer, 0);
            }
            // The button colours are built from the chosen background through
            // RsvpLayout.buttonColors.
            ButtonColors buttonColors = RsvpLayout.buttonColors(backgroundColor, restartComposer, 0);
            restartComposer.endReplaceableGroup();
            // The shape is ButtonCompose.roundedDp(6) and the label comes from
            // RsvpComposables.saveButtonContent; the flag word passes on the callback and modifier
            // slots from dirty.
            ButtonKt.Button(onSaveClick, buttonModifier, false, null, null, ButtonCompose.roundedDp(6), border, buttonColors, null,
                    RsvpComposables.saveButtonContent, restartComposer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70, 284);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = buttonModifier;
            // Re-runs SaveButton with the same callback, resolved modifier, enabled flag and
            // defaults mask, adding bit 0 to the original changed flags.
            final class SaveButtonRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    ((Number) second).intValue();
                    RsvpScreensKt.SaveButton(onSaveClick, finalModifier, saveEnabled, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                    return Unit.INSTANCE;
                }

                public SaveButtonRestart() {
                    super(2);
                }
            }
            scope.updateScope(new SaveButtonRestart());
        }
    }

    /**
     * Composes one user's entry: a column whose children sit 8 apart, with RsvpEditor for the
     * choice and a full-width text field for the note. Note edits pass a length filter before
     * reaching onNoteChange; choices go straight to onSelectionChange.
     */
    public static final void UserRsvpItem(String userName, RsvpChoice response, String note,
            Modifier modifier, Function1<? super String, Unit> onNoteChange,
            Function1<? super RsvpChoice, Unit> onSelectionChange, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            int maxNoteLength, Composer composer, int changed, int defaults) {
        // There are nine three-bit slots starting at bit 1: userName, response, note, modifier,
        // onNoteChange, onSelectionChange, keyboardOptions, keyboardActions and maxNoteLength.
        // Defaults bits 0x1 to 0x100 mark the same parameters in the same order.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-895327353);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The strings and the choice are compared by value with changed(); the two callbacks
            // are compared by identity with changedInstance().
            dirty = (restartComposer.changed(userName) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(response) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(note) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            itemModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            itemModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            itemModifier = modifier;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onNoteChange) ? 16384 : 8192;
        }
        int selectionFlag;
        if ((defaults & 0x20) != 0) {
            selectionFlag = 196608;
            dirty |= selectionFlag;
        } else if ((0x70000 & changed) == 0) {
            selectionFlag = restartComposer.changedInstance(onSelectionChange) ? 131072 : 65536;
            dirty |= selectionFlag;
        }
        int optionsDefault = defaults & 0x40;
        KeyboardOptions resolvedOptions;
        if (optionsDefault != 0) {
            dirty |= 0x180000;
            resolvedOptions = keyboardOptions;
        } else if ((0x380000 & changed) == 0) {
            resolvedOptions = keyboardOptions;
            dirty |= restartComposer.changed(keyboardOptions) ? 1048576 : 524288;
        } else {
            resolvedOptions = keyboardOptions;
        }
        int actionsDefault = defaults & 0x80;
        KeyboardActions resolvedActions;
        if (actionsDefault != 0) {
            dirty |= 0xc00000;
            resolvedActions = keyboardActions;
        } else if ((0x1c00000 & changed) == 0) {
            resolvedActions = keyboardActions;
            dirty |= restartComposer.changed(keyboardActions) ? 8388608 : 4194304;
        } else {
            resolvedActions = keyboardActions;
        }
        int maxLengthDefault = defaults & 0x100;
        if (maxLengthDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.changed(maxNoteLength) ? 67108864 : 33554432;
        }
        // The skip value is the sum of each slot's unchanged code: 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288 + 4194304 + 33554432 = 38347922.
        if ((dirty & 0xb6db6db) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaulted values are filled in only on the composing path: the empty modifier, the
            // library default keyboard options and actions, and a note limit of 500.
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                itemModifier = emptyModifier;
            }
            if (optionsDefault != 0) {
                resolvedOptions = KeyboardOptions.Companion.getDefault();
            }
            if (actionsDefault != 0) {
                resolvedActions = KeyboardActions.Companion.getDefault();
            }
            if (maxLengthDefault != 0) {
                maxNoteLength = 500;
            }
            // Children are spaced 8 apart through RsvpLayout.spacedBy and aligned to the start.
            Arrangement.HorizontalOrVertical spacing = RsvpLayout.spacedBy(8);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(itemModifier);
            int groupFlags = ((dirty >> 9 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            RsvpLayout.set(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            RsvpLayout.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKey)) {
                restartComposer.updateRememberedValue(compositeKey); restartComposer.apply(compositeKey, setCompositeKey);
            }
            RsvpLayout.content(columnContent, restartComposer, groupFlags >> 3 & 0x70); restartComposer.startReplaceableGroup(2058660585);
            // The choice editor spans the full width of the item.
            Modifier editorModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            // Remembers a wrapper around onSelectionChange that is rebuilt only when the callback
            // changes, so RsvpEditor keeps one function instance across passes.
            restartComposer.startReplaceableGroup(1157296644);
            boolean selectionChanged = restartComposer.changed(onSelectionChange);
            Object onSelect = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectionChanged || onSelect == empty) {
                final class SelectionLambda extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        RsvpChoice selection = (RsvpChoice) value;
                        // A null selection fails checkNotNullParameter with an exception before
                        // onSelectionChange is reached.
                        Intrinsics.checkNotNullParameter(selection, "selection");
                        onSelectionChange.invoke(selection);
                        return Unit.INSTANCE;
                    }

                    public SelectionLambda() {
                        super(1);
                    }
                }
                onSelect = new SelectionLambda();
                restartComposer.updateRememberedValue(onSelect);
            }
            restartComposer.endReplaceableGroup();
            // The flags hand the userName and response slots to RsvpEditor as they are; 0xc00 sits
            // in the fourth slot, where editorModifier is passed.
            RsvpEditorKt.RsvpEditor(userName, response, (Function1) onSelect, editorModifier, restartComposer,
                    dirty & 0xe | 0xc00 | dirty & 0x70, 0);
            Modifier fieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            // The one colour this call sets is the unfocused underline (bit 6 is the only one clear in its
            // defaults mask 2097087); what that colour was is not known, and transparent, which hides the
            // line until the field has focus, stands in for it.
            TextFieldColors fieldColors = RsvpLayout.textFieldColors(ColorKt.Color(0x00000000), restartComposer, 0);
            // The note text uses the body style supplied by RsvpDefaultsKt.bodyTextStyle.
            TextStyle textStyle = RsvpDefaultsKt.bodyTextStyle(restartComposer);
            // The limit is boxed so it can be compared with changed(Object) as one of the two
            // remember keys.
            Integer boxedMaxLength = maxNoteLength;
            restartComposer.startReplaceableGroup(511388516);
            // Both keys are checked with a non-short-circuit |, so the composer records each of
            // them on every pass.
            boolean keysChanged = restartComposer.changed(boxedMaxLength) | restartComposer.changed(onNoteChange);
            Object onValueChange = restartComposer.rememberedValue();
            if (keysChanged || onValueChange == empty) {
                // Copies the limit into a local for the lambda. The wrapper is rebuilt whenever
                // the limit or onNoteChange changes, so it always filters with the current limit.
                int limit = maxNoteLength;
                // Only forward edits that stay within the note length limit.
                final class NoteLimitLambda extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        Intrinsics.checkNotNullParameter(text, "it");
                        // With the default limit of 500, an edit that goes past 500 characters is
                        // dropped whole rather than cut. The field keeps its previous text, so a
                        // note typed here is at most 500 characters long.
                        if (text.length() <= limit) {
                            // A text exactly at the limit still passes: with a limit of 500, a
                            // 500-character note is forwarded and a 501-character one is not.
                            onNoteChange.invoke(text);
                        }
                        return Unit.INSTANCE;
                    }

                    public NoteLimitLambda() {
                        super(1);
                    }
                }
                onValueChange = new NoteLimitLambda();
                restartComposer.updateRememberedValue(onValueChange);
            }
            restartComposer.endReplaceableGroup();
            Function1 noteChange = (Function1) onValueChange;
            // The field's placeholder slot is filled with RsvpComposables.editNoteHintContent.
            Function2 placeholder = RsvpComposables.editNoteHintContent;
            // dirty is shifted so the note slot lands in the first slot of the field's first flag
            // word, and the keyboard options and actions slots land in the third and fourth slots
            // of its second word, matching their argument positions 12 and 13.
            int shiftedDirty = dirty >> 12;
            RsvpLayout.TextField(note, noteChange, fieldModifier, false, false, textStyle, null, placeholder, null, null, false, null,
                    resolvedOptions, resolvedActions, false, 0, 2, null, null, fieldColors, restartComposer,
                    dirty >> 6 & 0xe | 0xc00180, shiftedDirty & 0x380 | 0x180000 | shiftedDirty & 0x1c00, 446296);
            // Closes the item column opened above.
            RsvpLayout.end(restartComposer, false, true, false, false);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved options, actions and limit, and resends the
            // defaults mask, so defaulted values are resolved again on the next pass.
            Modifier finalModifier = itemModifier;
            KeyboardOptions finalOptions = resolvedOptions;
            KeyboardActions finalActions = resolvedActions;
            int finalMaxLength = maxNoteLength;
            final class ItemRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    ((Number) second).intValue();
                    RsvpScreensKt.UserRsvpItem(userName, response, note, finalModifier, onNoteChange, onSelectionChange,
                            finalOptions, finalActions, finalMaxLength, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ItemRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ItemRestart());
        }
    }

    /**
     * Composes the whole screen into a column filled with containerColor: the header, a divider,
     * then a weighted box in which a scrolling list of user items sits under a bottom-aligned save
     * area. Unlike the other functions it has no skip test, so it runs in full whenever it is
     * recomposed.
     */
    public static final void UserRsvpList(List<RsvpItem.EditableRsvp> userRsvpList,
            Function1<? super RsvpItem.EditableRsvp, Unit> onUserRsvpChange, Function0<Unit> onSaveClick,
            Function0<Unit> onCloseClick, boolean saveEnabled, Modifier modifier, long containerColor,
            ScrollState scrollState, Composer composer, int changed, int defaults) {
        // A null for any of the four required arguments throws before the restart group starts.
        Intrinsics.checkNotNullParameter(userRsvpList, "userRsvpList");
        Intrinsics.checkNotNullParameter(onUserRsvpChange, "onUserRsvpChange");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Composer restartComposer = composer.startRestartGroup(-742477709);
        Modifier emptyModifier = Modifier.Companion;
        Modifier listModifier;
        // Defaults bits 0x20, 0x40 and 0x80 select the default modifier, container colour and
        // scroll state.
        if ((defaults & 0x20) != 0) {
            listModifier = emptyModifier;
        } else {
            listModifier = modifier;
        }
        int dirty;
        if ((defaults & 0x40) != 0) {
            // The theme background colour replaces containerColor, and clearing bits 19 to 21
            // removes any change state the caller sent for that parameter.
            containerColor = RsvpLayout.background((Colors) restartComposer.consume(ColorsKt.getLocalColors()));
            dirty = changed & ~0x380000;
        } else {
            dirty = changed;
        }
        ScrollState listScrollState;
        if ((defaults & 0x80) != 0) {
            // Uses a remembered ScrollState starting at position 0; the mask clears the scroll
            // state's slot, bits 22 to 24.
            listScrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
            dirty &= 0xfe3fffff;
        } else {
            listScrollState = scrollState;
        }
        Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Resize the window for the keyboard while this list is shown.
        final class KeyboardResizeEffect extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                // Walks from the composition's context through each ContextWrapper's base context
                // until it reaches an Activity. An Activity is itself a ContextWrapper, so it is
                // found inside the loop; a context wrapped once around an Activity takes two
                // passes.
                Ref.ObjectRef activityRef = new Ref.ObjectRef();
                Context current = context;
                Intrinsics.checkNotNullParameter(current, "<this>");
                while (current instanceof ContextWrapper) {
                    if (current instanceof Activity) {
                        Activity activity = (Activity) current;
                        activityRef.element = activity;
                        Window window = activity.getWindow();
                        // With a null window the input mode is left alone, but the activity is
                        // still recorded for the disposal object.
                        if (window != null) {
                            window.setSoftInputMode(16);
                        }
                        // The disposal object returned to DisposableEffect receives the activity
                        // held in activityRef.
                        return new ClearOnForget(activityRef);
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(current, "context.baseContext");
                }
                // Reaching a context that is not a ContextWrapper without meeting an Activity
                // throws IllegalStateException with "no activity".
                throw new IllegalStateException("no activity");
            }

            public KeyboardResizeEffect() {
                super(1);
            }
        }
        // Keyed on context: the effect runs when the list enters composition, and runs again,
        // after the previous result is disposed, if the context instance changes.
        EffectsKt.DisposableEffect(context, new KeyboardResizeEffect(), restartComposer, 8);
        restartComposer.startReplaceableGroup(-492369756);
        // A remembered Dp state starting at 0. The bottom area's position callback writes it, and
        // the spacer at the end of the list reads it as its height.
        Object heightState = restartComposer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (heightState == empty) {
            heightState = SnapshotStateKt.mutableStateOf(RsvpLayout.dp(0), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(heightState);
        }
        restartComposer.endReplaceableGroup();
        MutableState descriptionHeight = (MutableState) heightState;
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        restartComposer.startReplaceableGroup(-492369756);
        // A remembered pair holding the counter's visibility and the note text it counts. It
        // starts as (false, ""), so no counter shows until a note field gains focus or is edited.
        Object focusState = restartComposer.rememberedValue();
        if (focusState == empty) {
            focusState = SnapshotStateKt.mutableStateOf(new Pair<>(Boolean.FALSE, ""), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(focusState);
        }
        restartComposer.endReplaceableGroup();
        MutableState userFocusState = (MutableState) focusState;
        Modifier backgroundModifier = CardCompose.background(listModifier, containerColor);
        restartComposer.startReplaceableGroup(-483455358);
        // Children stack from the top and align to the start; the same arrangement and alignment
        // are reused for the scrolling list.
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(backgroundModifier);
        // The applier is read once and checked again before each nested node.
        Applier applier = restartComposer.getApplier();
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        // The setter functions are fetched once and reused for the box and list nodes.
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        RsvpLayout.set(restartComposer, columnPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        RsvpLayout.set(restartComposer, columnLocals, setLocals);
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKey)) {
            restartComposer.updateRememberedValue(columnKey); restartComposer.apply(columnKey, setCompositeKey);
        }
        RsvpLayout.content(columnContent, restartComposer, 0); restartComposer.startReplaceableGroup(2058660585);
        // The header spans the full width, padded with RsvpStyles.horizontalPadding and 16.
        Modifier headerWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
        float horizontalPadding = RsvpStyles.horizontalPadding;
        float verticalPadding = 16;
        // dirty >> 9 & 0xe moves onCloseClick's slot (fourth parameter, bits 10 to 12) into the
        // header's first slot. 0x30 makes the header's modifier slot read unchanged, since 0x30 &
        // 0x5b is 16.
        RsvpHeader(onCloseClick, CardModifiers.paddingDp(headerWidth, horizontalPadding, verticalPadding),
                restartComposer, dirty >> 9 & 0xe | 0x30, 0);
        // A divider with default settings separates the header from the list.
        CardCompose.Divider(null, 0L, 0.0F, 0.0F, restartComposer, 0, 15);
        // The focus manager and keyboard controller are read once and captured by the two IME
        // action lambdas.
        FocusManager focusManager = (FocusManager) restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
        SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) restartComposer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
        // On the Next action, focus moves to the following field through RsvpLayout.moveFocusDown.
        final class MoveFocusLambda extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) value, "$this$$receiver");
                RsvpLayout.moveFocusDown(focusManager);
                return Unit.INSTANCE;
            }

            public MoveFocusLambda() {
                super(1);
            }
        }
        // The third position of KeyboardActions is onNext, so this set answers only the Next
        // action.
        KeyboardActions moveFocusActions = new KeyboardActions(null, null, new MoveFocusLambda(), null, null, null);
        // On Done the focus is cleared without forcing it, and the keyboard is hidden when a
        // controller exists; a null controller only skips the hide.
        final class ClearFocusLambda extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) value, "$this$$receiver");
                focusManager.clearFocus(false);
                SoftwareKeyboardController controller = keyboardController;
                if (controller != null) {
                    controller.hide();
                }
                return Unit.INSTANCE;
            }

            public ClearFocusLambda() {
                super(1);
            }
        }
        // The first position of KeyboardActions is onDone, so this set answers only the Done
        // action.
        KeyboardActions clearFocusActions = new KeyboardActions(new ClearFocusLambda(), null, null, null, null, null);
        // IME options for middle items (false) and the last item (true) come from
        // RsvpLayout.imeOptions.
        KeyboardOptions middleOptions = RsvpLayout.imeOptions(false);
        KeyboardOptions lastOptions = RsvpLayout.imeOptions(true);
        Modifier fillHeight = SizeKt.fillMaxSize(emptyModifier, 1.0F);
        Intrinsics.checkNotNullParameter(fillHeight, "<this>");
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Weight 1 with fill set makes the box take all the column height left after the header
        // and divider.
        Modifier weightModifier = fillHeight.then(new LayoutWeightElement(1.0F, true));
        restartComposer.startReplaceableGroup(733328855);
        // The box aligns children top-start, and its two children, the scrolling list and the
        // bottom area, overlap.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(weightModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        RsvpLayout.set(restartComposer, boxPolicy, setMeasurePolicy);
        RsvpLayout.set(restartComposer, boxLocals, setLocals);
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), boxKey)) {
            restartComposer.updateRememberedValue(boxKey); restartComposer.apply(boxKey, setCompositeKey);
        }
        RsvpLayout.content(boxContent, restartComposer, 0); restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The scroll container spans the full width and scrolls vertically with listScrollState,
        // enabled, with the default fling and no reversal.
        Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                listScrollState, true, null, false);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int listKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap listLocals = restartComposer.getCurrentCompositionLocalMap();
        Function3 listContent = LayoutKt.modifierMaterializerOf(scrollModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        RsvpLayout.set(restartComposer, listPolicy, setMeasurePolicy);
        RsvpLayout.set(restartComposer, listLocals, setLocals);
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), listKey)) {
            restartComposer.updateRememberedValue(listKey); restartComposer.apply(listKey, setCompositeKey);
        }
        Object skippableUpdater = RsvpLayout.skippableUpdater(restartComposer);
        // isLast is 0 or 1; it is set for the final entry only and reset after each item.
        int isLast = 0;
        listContent.invoke(skippableUpdater, restartComposer, Integer.valueOf(0));
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(791776879);
        // The index is counted by hand, and the check below catches a wrap past Integer.MAX_VALUE.
        Iterator iterator = ((Iterable) userRsvpList).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // A negative index can only come from int overflow; throwIndexOverflow throws in that
            // case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RsvpItem.EditableRsvp userRsvp = (RsvpItem.EditableRsvp) item;
            // Only the item whose index equals h1_2.B(userRsvpList) is treated as last. An empty
            // list composes no items, only the spacer.
            // (h1_2.B there is CollectionsKt.getLastIndex.)
            if (index == CollectionsKt.getLastIndex(userRsvpList)) {
                isLast = 1;
            }
            // Each item spans the full width, with horizontal padding, 8 vertical padding and a
            // focus watcher.
            Modifier itemWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            float itemPadding = RsvpStyles.horizontalPadding;
            // The watcher captures this pass's userRsvp, so the text it posts is the note as of
            // this composition.
            final class FocusWatcher extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    FocusState focus = (FocusState) value;
                    Intrinsics.checkNotNullParameter(focus, "it");
                    // The pair is set only when focus.b() is true. Otherwise it is left unchanged,
                    // so the counter stays up until a selection change resets it.
                    // (focus.b() there is FocusState.getHasFocus.)
                    if (focus.getHasFocus()) {
                        Pair focused = new Pair<>(Boolean.TRUE, userRsvp.note);
                        userFocusState.setValue(focused);
                    }
                    return Unit.INSTANCE;
                }

                public FocusWatcher() {
                    super(1);
                }
            }
            Modifier itemModifier = FocusChangedModifierKt.onFocusChanged(
                    CardModifiers.paddingDp(itemWidth, itemPadding, 8), new FocusWatcher());
            String userName = userRsvp.userName;
            RsvpChoice response = userRsvp.rsvp;
            String note = userRsvp.note;
            // The last item gets the Done action and options, and the others get Next. With three
            // entries, indexes 0 and 1 move focus down and index 2 clears it; a single entry is
            // the last and gets Done.
            KeyboardActions itemActions = isLast != 0 ? clearFocusActions : moveFocusActions;
            KeyboardOptions itemOptions = isLast != 0 ? lastOptions : middleOptions;
            // A note edit sends the updated entry upward and shows the counter for newNote's
            // length at once, without waiting for the caller's list to come back.
            final class NoteChangeLambda extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    String newNote = (String) value;
                    Intrinsics.checkNotNullParameter(newNote, "newNote");
                    // Builds the updated entry from userRsvp and newNote through
                    // EditableRsvp.copy.
                    RsvpItem.EditableRsvp updated = RsvpItem.EditableRsvp.copy(userRsvp, null, newNote, 13);
                    onUserRsvpChange.invoke(updated);
                    Pair focused = new Pair<>(Boolean.TRUE, newNote);
                    userFocusState.setValue(focused);
                    return Unit.INSTANCE;
                }

                public NoteChangeLambda() {
                    super(1);
                }
            }
            // A choice change sends the updated entry upward and hides the counter by storing
            // (false, "").
            final class SelectionChangeLambda extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    RsvpChoice newRsvpSelection = (RsvpChoice) value;
                    Intrinsics.checkNotNullParameter(newRsvpSelection, "newRsvpSelection");
                    RsvpItem.EditableRsvp updated = RsvpItem.EditableRsvp.copy(userRsvp, newRsvpSelection, null, 14);
                    onUserRsvpChange.invoke(updated);
                    Pair unfocused = new Pair<>(Boolean.FALSE, "");
                    userFocusState.setValue(unfocused);
                    return Unit.INSTANCE;
                }

                public SelectionChangeLambda() {
                    super(1);
                }
            }
            // A changed value of 0 makes UserRsvpItem compare every argument itself; defaults 256
            // leaves maxNoteLength to its default of 500, so the 0 passed here is ignored.
            UserRsvpItem(userName, response, note, itemModifier, new NoteChangeLambda(), new SelectionChangeLambda(),
                    itemOptions, itemActions, 0, restartComposer, 0, 256);
            // Dividers go only between items: three entries give dividers after indexes 0 and 1
            // and none after 2.
            if (isLast == 0) {
                CardCompose.Divider(CardModifiers.paddingDp(emptyModifier, itemPadding, verticalPadding), 0L, 0.0F,
                        0.0F, restartComposer, 6, 14);
            }
            isLast = 0;
            index = nextIndex;
        }
        restartComposer.endReplaceableGroup();
        // Keeps the last items scrollable above the save area.
        SpacerKt.Spacer(CardCompose.heightDp(emptyModifier, ((Dp) descriptionHeight.getValue()).getValue()),
                restartComposer, 0);
        // Closes the scroll column in the reverse of its opening order: its content group, its
        // node, then the two groups opened before the node.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The bottom area is aligned to the box's bottom end, spans the full width with horizontal
        // padding, and is drawn over the list.
        Modifier bottomModifier = SizeKt.fillMaxWidth(boxScope.align(
                CardModifiers.paddingDp(emptyModifier, RsvpStyles.horizontalPadding, 0),
                Alignment.Companion.getBottomEnd()), 1.0F);
        // The position callback is remembered with the height state and the density as keys.
        restartComposer.startReplaceableGroup(511388516);
        MutableState heightHolder = descriptionHeight;
        boolean heightChanged = restartComposer.changed(heightHolder);
        Density currentDensity = density;
        boolean keysChanged = heightChanged | restartComposer.changed(currentDensity);
        Object onPlaced = restartComposer.rememberedValue();
        if (keysChanged || onPlaced == empty) {
            // After each placement, the bottom area's pixel height is turned into dp by
            // RsvpLayout.toDp, 16 is added, and the result is stored. The spacer then grows to
            // match; because the state uses structural equality, storing the same height again
            // notifies nothing.
            final class HeightMeasurer extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    LayoutCoordinates coordinates = (LayoutCoordinates) value;
                    Intrinsics.checkNotNullParameter(coordinates, "layoutCoords");
                    int heightPx = RsvpLayout.heightPx(coordinates);
                    float heightDp = RsvpLayout.toDp(currentDensity, heightPx) + 16;
                    Dp newHeight = RsvpLayout.dp(heightDp);
                    heightHolder.setValue(newHeight);
                    return Unit.INSTANCE;
                }

                public HeightMeasurer() {
                    super(1);
                }
            }
            onPlaced = new HeightMeasurer();
            restartComposer.updateRememberedValue(onPlaced);
        }
        restartComposer.endReplaceableGroup();
        Modifier measuredModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(bottomModifier, (Function1) onPlaced);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int bottomKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap bottomLocals = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> bottomFactory = ComposeUiNode.Companion.getConstructor();
        Function3 bottomContent = LayoutKt.modifierMaterializerOf(measuredModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(bottomFactory);
        } else {
            restartComposer.useNode();
        }
        RsvpLayout.set(restartComposer, bottomPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        RsvpLayout.set(restartComposer, bottomLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 bottomSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), bottomKey)) {
            restartComposer.updateRememberedValue(bottomKey); restartComposer.apply(bottomKey, bottomSetKey);
        }
        RsvpLayout.content(bottomContent, restartComposer, 0); restartComposer.startReplaceableGroup(2058660585);
        // The save button is aligned to the end of the bottom column.
        Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
        HorizontalAlignElement element = new HorizontalAlignElement(endAlignment);
        // Shifting by 6 moves onSaveClick's slot (third parameter, bits 7 to 9) into SaveButton's
        // first slot and saveEnabled's slot (fifth, bits 13 to 15) into its third. The modifier
        // slot stays 0, so SaveButton compares the modifier itself.
        int saveFlags = dirty >> 6;
        ScrollState finalScrollState = listScrollState;
        Modifier finalModifier = listModifier;
        SaveButton(onSaveClick, element, saveEnabled, restartComposer, saveFlags & 0x380 | saveFlags & 0xe, 0);
        // The remaining count always starts from 500, the default limit the items get here; a
        // 420-character note leaves 80.
        int remaining = 500 - ((String) ((Pair) userFocusState.getValue()).getSecond()).length();
        restartComposer.startReplaceableGroup(-1877096114);
        // The counter is drawn only while the pair's flag is true.
        if ((Boolean) ((Pair) userFocusState.getValue()).getFirst()) {
            // The counter row spans the full width on containerColor, with 8 vertical padding.
            Modifier counterModifier = CardModifiers.paddingDp(
                    CardCompose.background(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                            containerColor), 0.0F, 8);
            // The text comes from the characters_remaining string resource, formatted with the
            // remaining count.
            String remainingText = StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.characters_remaining,
                    new Object[]{remaining}, restartComposer, 0);
            long fontSize = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(20.02);
            FontFamily fontFamily = AppTypography.dmSansFamily;
            FontWeight fontWeight = new FontWeight(400);
            int colorRes = com.fenrolin.common.ui.R.color.gray_500;
            long styleColor = ColorResources_androidKt.colorResource(com.fenrolin.common.ui.R.color.gray_500, restartComposer, 0);
            long letterSpacing = TextUnitKt.getSp(0.14);
            // The base style is gray_500 at 14sp, weight 400, with a 20.02sp line height and
            // 0.14sp letter spacing.
            TextStyle counterStyle = CardCompose.textStyle(styleColor, fontSize, fontWeight, fontFamily, letterSpacing,
                    lineHeight);
            // The colour passed to the text is error_red at 100 or fewer remaining and gray_500
            // above that. With 400 characters, 100 remain and the counter turns red; with 399, 101
            // remain and it stays gray. Each branch opens its own group key.
            if (remaining <= 100) {
                restartComposer.startReplaceableGroup(791780625);
                colorRes = com.fenrolin.mobile.client.R.color.error_red;
            } else {
                restartComposer.startReplaceableGroup(791780692);
            }
            long textColor = ColorResources_androidKt.colorResource(colorRes, restartComposer, 0);
            restartComposer.endReplaceableGroup();
            // The counter text is aligned to the end through RsvpLayout.textAlignEnd.
            CardCompose.Text(remainingText, counterModifier, textColor, 0L, null, null, null, 0L, null, RsvpLayout.textAlignEnd(), 0L, 0,
                    false, 0, 0, null, counterStyle, restartComposer, 0, 0, 65016);
        }
        // One end call each for the bottom column, the box and the outer column, innermost first.
        RsvpLayout.end(restartComposer, false, false, true, false);
        RsvpLayout.end(restartComposer, false, false, true, false);
        RsvpLayout.end(restartComposer, false, false, true, false);
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The restart lambda captures the resolved modifier, colour and scroll state, and resends
        // the original defaults mask, so defaulted values are looked up again on the re-run.
        if (scope != null) {
            long finalColor = containerColor;
            final class ListRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    ((Number) second).intValue();
                    RsvpScreensKt.UserRsvpList(userRsvpList, onUserRsvpChange, onSaveClick, onCloseClick, saveEnabled,
                            finalModifier, finalColor, finalScrollState, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ListRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ListRestart());
        }
    }
}
