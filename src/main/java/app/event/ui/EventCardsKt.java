/*
 * Builds an event card's Jetpack Compose UI by driving the Composer directly. HomeFeedEventCard
 * lays out a spaced column holding EventHeader, a title or score row, the date, location and
 * optional tournament buttons, and RsvpAttendanceList. EventHeader draws a close icon, an optional
 * edit chip and, for canceled events, two colored banner strips and a warning chip. Each function
 * keeps per-parameter change state in three-bit slots of its changed and dirty ints, shifts those
 * slots into place for the composables it calls, and ends by registering a lambda that reruns it
 * with the same arguments. Start and end calls for groups and nodes must stay paired, in reverse
 * order of opening.
 */
package app.event.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.avatar.ChipComposables;
import app.avatar.ChipCompose;
import app.avatar.ChipPaddings;
import app.avatar.ShortChipData;
import app.rsvp2.RsvpChoice;
import app.rsvp2.RsvpItem;
import app.theme.AppTypography;
import app.ui.CardModifiers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable views showing event details.
 */
public final class EventCardsKt {
    /**
     * Parameter i (counting from 0) keeps its change state in bits 3i+1 to 3i+3 of changed, under
     * masks 0xe, 0x70, 0x380, 0x1c00 and 0xe000. Bits 1, 2, 4, 8 and 0x10 of defaults mark
     * parameters the caller left out. Only modifier and isCanceled get replacement values,
     * Modifier.Companion and false.
     */
    public static final void EventHeader(Function0<Unit> onCloseClick, boolean showEdit, Function0<Unit> onEditClick,
            Modifier modifier, boolean isCanceled, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's bits and then gets one entry per slot: a fixed value when
        // the parameter was left out, the caller's bits when the slot is already nonzero, or
        // otherwise the composer's answer to whether the argument differs from the last
        // composition.
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-2096461607);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // changedInstance compares the lambda by identity; 4 records a change in the first
            // slot and 2 records no change.
            dirty = (startedComposer.changedInstance(onCloseClick) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Same scheme one slot higher: 32 means changed, 16 means unchanged. The next slots
            // use 256/128, 2048/1024 and 16384/8192.
            dirty |= startedComposer.changed(showEdit) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changedInstance(onEditClick) ? 256 : 128;
        }
        // The default flags are saved because the replacement values are applied only after the
        // skip check, and only when the body actually runs.
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            resolvedModifier = modifier;
            dirty |= startedComposer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int canceledDefault = defaults & 0x10;
        if (canceledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.changed(isCanceled) ? 16384 : 8192;
        }
        // The mask keeps the low two bits of each slot plus the top bit. The test passes only when
        // every slot holds its unchanged value: 2+16+128+1024+8192 = 9362. It also needs the
        // composer to allow skipping. In that case the previous output is kept and the body is not
        // run.
        if ((0xb6db & dirty) == 9362 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // The empty modifier is the default for modifier and the base of every child modifier
            // built below.
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            if (canceledDefault != 0) {
                isCanceled = false;
            }
            // Opens the outer column. The steps are: groups, then a reusable layout node, then its
            // measure policy, composition locals and key hash, then the materialized modifier. The
            // same sequence repeats for each row below.
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap columnLocalMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The column is materialized with the empty modifier. The caller's modifier is applied
            // to the header row instead.
            Function3 columnContent = LayoutKt.materializerOf(emptyModifier);
            Applier applier = startedComposer.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            // On first composition a node is created from the factory; on later passes the node
            // already at this position is reused.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            CardCompose.setNode(startedComposer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            CardCompose.setNode(startedComposer, columnLocalMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, so an unchanged hash causes no update.
            if (startedComposer.getInserting() || !Intrinsics.areEqual(startedComposer.rememberedValue(), columnKeyHash)) {
                startedComposer.updateRememberedValue(columnKeyHash); startedComposer.apply(columnKeyHash, setKeyHash);
            }
            CardCompose.materialize(columnContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(120729632);
            // Top banner strip for canceled events
            if (isCanceled) {
                // The top strip is full width and 32 dp tall; the bottom strip further down uses
                // the same color at 8 dp.
                BoxKt
                        .Box(CardCompose.background(CardCompose.heightDp(SizeKt.fillMaxWidth(emptyModifier,
                        1.0F), 32), ColorResources_androidKt.colorResource(com.fenrolin.common.ui.R.color.event_details_banner_canceled, startedComposer, 0)), startedComposer,
                        0);
            }
            startedComposer.endReplaceableGroup();
            Modifier rowModifier;
            // When canceled, the row takes the caller's modifier unpadded and spaces its children
            // evenly. Otherwise 14 is passed as paddingDp's second value and children are pushed
            // to the end.
            if (isCanceled) {
                rowModifier = resolvedModifier;
            } else {
                rowModifier = CardModifiers.paddingDp(resolvedModifier, 0.0F, 14, 0.0F, 0.0F);
            }
            Arrangement.Horizontal rowArrangement = isCanceled ? Arrangement.INSTANCE.getSpaceEvenly() : Arrangement.INSTANCE.getEnd();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            CardCompose.setNode(startedComposer, rowPolicy, setMeasurePolicy);
            CardCompose.setNode(startedComposer, rowLocalMap, setLocalMap);
            if (startedComposer.getInserting() || !Intrinsics.areEqual(startedComposer.rememberedValue(), rowKeyHash)) {
                startedComposer.updateRememberedValue(rowKeyHash); startedComposer.apply(rowKeyHash, setKeyHash);
            }
            CardCompose.materialize(rowContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(-727511026);
            // The warning chip shows only for canceled events. Its click handler is NoOpAction, so
            // tapping it does nothing; its icon is tinted with the black color resource.
            if (isCanceled) {
                Modifier canceledChipModifier = CardModifiers.paddingDp(emptyModifier, 16, 0.0F, 0.0F, 0.0F);
                long iconColor = ColorResources_androidKt.colorResource(com.fenrolin.mobile.data.R.color.black, startedComposer, 0);
                String canceledTitle = StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.title_cancelevent, startedComposer, 0);
                long fontSize = TextUnitKt.getSp(12);
                long lineHeight = TextUnitKt.getSp(14);
                FontFamily fontFamily = AppTypography.dmSansFamily;
                FontWeight bold = new FontWeight(700);
                ProvidableCompositionLocal colorsLocal = ColorsKt.getLocalColors();
                // Text uses the theme's onSurface color and the chip background uses surface, both
                // read from LocalColors. The style is 12 sp text on a 14 sp line, weight 700.
                long textColor = CardCompose.onSurfaceColor((Colors) startedComposer.consume(colorsLocal));
                ChipComposables.Chip(canceledTitle, CardCompose.textStyle(textColor, fontSize, bold, fontFamily, 0L, lineHeight),
                        CardCompose.surfaceColor((Colors) startedComposer.consume(colorsLocal)), canceledChipModifier, NoOpAction.INSTANCE,
                        null, com.fenrolin.mobile.client.R.drawable.ic_warning, iconColor, false, null, startedComposer, 100690944, 544);
            }
            startedComposer.endReplaceableGroup();
            startedComposer.startReplaceableGroup(693286680);
            // A nested row keeps the edit chip and close icon together at its start. The outer row
            // then places this whole group: at the end when not canceled, or evenly beside the
            // warning chip when canceled.
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int actionsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap actionsLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Function3 actionsContent = LayoutKt.materializerOf(emptyModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            CardCompose.setNode(startedComposer, actionsPolicy, setMeasurePolicy);
            CardCompose.setNode(startedComposer, actionsLocalMap, setLocalMap);
            if (startedComposer.getInserting() || !Intrinsics.areEqual(startedComposer.rememberedValue(), actionsKeyHash)) {
                startedComposer.updateRememberedValue(actionsKeyHash); startedComposer.apply(actionsKeyHash, setKeyHash);
            }
            CardCompose.materialize(actionsContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(387418099);
            // The edit chip appears only when showEdit is true. Its colors swap for canceled
            // events: surface background with onSurface text, otherwise primary background with
            // onPrimary text.
            if (showEdit) {
                Modifier editChipModifier = ChipCompose.paddingHorizontal(emptyModifier, 14);
                PaddingValues chipPadding = ChipPaddings.paddingAlternating;
                String editTitle = StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.title_editevent, startedComposer, 0);
                long fontSize = TextUnitKt.getSp(12);
                long lineHeight = TextUnitKt.getSp(14);
                FontFamily fontFamily = AppTypography.dmSansFamily;
                FontWeight bold = new FontWeight(700);
                long textColor;
                if (isCanceled) {
                    // Each color branch opens a group with its own key, so the composer keeps the
                    // two branches' slots apart when isCanceled flips between passes.
                    startedComposer.startReplaceableGroup(387418728);
                    textColor = CardCompose.onSurfaceColor((Colors) startedComposer.consume(ColorsKt.getLocalColors()));
                } else {
                    startedComposer.startReplaceableGroup(387418767);
                    textColor = CardCompose.onPrimaryColor((Colors) startedComposer.consume(ColorsKt.getLocalColors()));
                }
                startedComposer.endReplaceableGroup();
                TextStyle editStyle = CardCompose.textStyle(textColor, fontSize, bold, fontFamily, 0L, lineHeight);
                long chipBackground;
                if (isCanceled) {
                    startedComposer.startReplaceableGroup(387418877);
                    chipBackground = CardCompose.surfaceColor((Colors) startedComposer.consume(ColorsKt.getLocalColors()));
                } else {
                    startedComposer.startReplaceableGroup(387418914);
                    chipBackground = CardCompose.primaryColor((Colors) startedComposer.consume(ColorsKt.getLocalColors()));
                }
                startedComposer.endReplaceableGroup();
                // dirty << 6 & 0xe000 moves onEditClick's slot (0x380) into Chip's fifth slot,
                // where onEditClick is passed. Chip therefore receives the lambda's change state,
                // not a fresh comparison.
                ChipComposables.Chip(editTitle, editStyle, chipBackground, editChipModifier, onEditClick, null, null, 0L, false, chipPadding,
                        startedComposer, dirty << 6 & 0xe000 | 0x30000c00, 480);
            }
            startedComposer.endReplaceableGroup();
            // The close icon gets 16 as paddingDp's third value.
            Modifier closeModifier = CardModifiers.paddingDp(emptyModifier, 0.0F, 0.0F, 16, 0.0F);
            // The wrapper around onCloseClick is remembered. It is rebuilt only when onCloseClick
            // changed or nothing is stored yet, so clickable gets the same instance across passes.
            startedComposer.startReplaceableGroup(1157296644);
            boolean closeChanged = startedComposer.changed(onCloseClick);
            Object closeAction = startedComposer.rememberedValue();
            if (closeChanged || closeAction == Composer.Companion.getEmpty()) {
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
                closeAction = new CloseClick();
                startedComposer.updateRememberedValue(closeAction);
            }
            startedComposer.endReplaceableGroup();
            Modifier clickableClose = CardCompose.clickable(closeModifier, true, (Function0) closeAction);
            int closeIconRes;
            // Canceled events use ic_close_cancel tinted onPrimary; other events use ic_close
            // tinted primary. Each choice sits in its own keyed group.
            if (isCanceled) {
                startedComposer.startReplaceableGroup(387419229);
                closeIconRes = com.fenrolin.mobile.client.R.drawable.ic_close_cancel;
            } else {
                startedComposer.startReplaceableGroup(387419283);
                closeIconRes = com.fenrolin.mobile.client.R.drawable.ic_close;
            }
            Painter closePainter = PainterResources_androidKt.painterResource(closeIconRes, startedComposer, 0);
            startedComposer.endReplaceableGroup();
            long closeTint;
            if (isCanceled) {
                startedComposer.startReplaceableGroup(387419389);
                closeTint = CardCompose.onPrimaryColor((Colors) startedComposer.consume(ColorsKt.getLocalColors()));
            } else {
                startedComposer.startReplaceableGroup(387419425);
                closeTint = CardCompose.primaryColor((Colors) startedComposer.consume(ColorsKt.getLocalColors()));
            }
            startedComposer.endReplaceableGroup();
            CardCompose.Icon(closePainter, null, clickableClose, closeTint, startedComposer, 56, 0);
            // Two endLayout calls follow the action row and header row opened above. The bottom
            // banner is then added directly to the column.
            CardCompose.endLayout(startedComposer);
            CardCompose.endLayout(startedComposer);
            startedComposer.startReplaceableGroup(445822120);
            // Bottom banner strip for canceled events
            if (isCanceled) {
                BoxKt
                        .Box(CardCompose.background(CardCompose.heightDp(SizeKt.fillMaxWidth(emptyModifier,
                        1.0F), 8), ColorResources_androidKt.colorResource(com.fenrolin.common.ui.R.color.event_details_banner_canceled, startedComposer, 0)), startedComposer, 0);
            }
            // The first end closes the bottom-banner group. The rest unwind the column's content
            // group, its node and its outer groups in reverse order of opening.
            startedComposer.endReplaceableGroup(); startedComposer.endReplaceableGroup(); startedComposer.endNode(); startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
        }
        // A non-null scope gets a lambda that reruns EventHeader with the same arguments when this
        // part of the UI must recompose.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier and isCanceled are captured. defaults is passed again
            // unchanged, so left-out parameters resolve the same way on the rerun.
            Modifier restartModifier = resolvedModifier;
            boolean restartCanceled = isCanceled;
            final class RestartEventHeader extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets the lowest bit before updateChangedFlags adjusts the slots
                    // for the rerun.
                    EventCardsKt.EventHeader(onCloseClick, showEdit, onEditClick, restartModifier, restartCanceled, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public RestartEventHeader() {
                    super(2);
                }
            }
            scope.updateScope(new RestartEventHeader());
        }
    }

    /**
     * Maps each RSVP item to a ShortChipData and renders the list with ChipRow. There is no skip
     * check, so the chip list is rebuilt every time this call runs. Only modifier (defaults bit 2)
     * has a default.
     */
    public static final void RsvpAttendanceList(List<? extends RsvpItem> attendances, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Composer startedComposer = composer.startRestartGroup(-727551124);
        Modifier resolvedModifier;
        if ((defaults & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        startedComposer.startReplaceableGroup(642289497);
        Iterable iterable = (Iterable) attendances;
        // Presizes the list to the collection's size, or to 10 when attendances is not a
        // Collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList<ShortChipData> chips = new ArrayList<>(capacity);
        for (RsvpItem attendance : (Iterable<RsvpItem>) iterable) {
            // The label lookup for each item is wrapped in its own group, opened and closed once
            // per iteration.
            startedComposer.startReplaceableGroup(-1825320121);
            int labelRes;
            // Editable items map their choice to one of four fixed strings. A choice outside those
            // cases, or an item that is neither subtype, throws NoWhenBranchMatchedException.
            if (attendance instanceof RsvpItem.EditableRsvp) {
                RsvpChoice choice = ((RsvpItem.EditableRsvp) attendance).rsvp;
                switch (choice) {
                    case Yes:
                        labelRes = com.fenrolin.mobile.client.R.string.rsvp_upcoming_attendance_yes;
                        break;
                    case No:
                        labelRes = com.fenrolin.mobile.client.R.string.rsvp_upcoming_attendance_no;
                        break;
                    case Maybe:
                        labelRes = com.fenrolin.mobile.client.R.string.rsvp_upcoming_attendance_maybe;
                        break;
                    case None:
                        labelRes = com.fenrolin.mobile.client.R.string.rsvp_upcoming_attendance_no_response;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                if (!(attendance instanceof RsvpItem.NotEditableRsvp)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Non-editable items take their label from their own rsvp value and never get the
                // warning icon below.
                labelRes = ((RsvpItem.NotEditableRsvp) attendance).rsvp.getLabelRes();
            }
            Object[] formatArgs = new Object[1];
            String userName = attendance.getUserName();
            // A null user name throws here, before truncation.
            Intrinsics.checkNotNullParameter(userName, "<this>");
            // Long names are shortened to 10 characters plus an ellipsis
            if (userName.length() > 10) {
                // For example, "abcdefghijkl" (12 characters) becomes "abcdefghij…". A name of
                // exactly 10 characters stays whole.
                userName = StringsKt.take(userName, 10).concat("\u2026");
            }
            formatArgs[0] = userName;
            // The possibly shortened name is the only format argument of the chosen string
            // resource.
            String label = StringResources_androidKt.stringResource(labelRes, formatArgs, startedComposer, 0);
            startedComposer.endReplaceableGroup();
            int stable = EventTextStyles.$stable;
            startedComposer.startReplaceableGroup(-532113501);
            long fontSize = TextUnitKt.getSp(12);
            long lineHeight = TextUnitKt.getSp(16);
            FontFamily fontFamily = AppTypography.dmSansFamily;
            FontWeight bold = new FontWeight(700);
            // The text is 12 sp on a 16 sp line, weight 700, in AppTypography.dmSansFamily and the
            // theme's onSurface color. Every chip shares the fixed background
            // EventTextStyles.tintColor.
            long textColor = CardCompose.onSurfaceColor((Colors) startedComposer.consume(ColorsKt.getLocalColors()));
            TextStyle textStyle = CardCompose.textStyle(textColor, fontSize, bold, fontFamily, 0L, lineHeight);
            startedComposer.endReplaceableGroup();
            long background = EventTextStyles.tintColor;
            RsvpItem.EditableRsvp editable;
            if (attendance instanceof RsvpItem.EditableRsvp) {
                editable = (RsvpItem.EditableRsvp) attendance;
            } else {
                editable = null;
            }
            // The warning icon appears only for an editable item whose choice is None; every other
            // item gets a null icon.
            Integer icon = (editable != null ? editable.rsvp : null) == RsvpChoice.None
                    ? Integer.valueOf(com.fenrolin.mobile.client.R.drawable.ic_warning) : null;
            PaddingValues padding = ChipPaddings.padding8;
            chips.add(new ShortChipData(label, textStyle, background, icon, padding));
        }
        startedComposer.endReplaceableGroup();
        // changed & 0x70 passes the caller's modifier slot through to ChipRow's second slot, where
        // the resolved modifier goes.
        ChipComposables.ChipRow(chips, resolvedModifier, null, 0.0F, startedComposer, changed & 0x70 | 8, 12);
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        // A non-null scope gets a lambda that reruns this call with the same list, the resolved
        // modifier and the original defaults.
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class RestartRsvpAttendanceList extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier nextModifier = restartModifier;
                    int nextDefaults = defaults;
                    EventCardsKt.RsvpAttendanceList(attendances, nextModifier, nextComposer, updatedChanged, nextDefaults);
                    return Unit.INSTANCE;
                }

                public RestartRsvpAttendanceList() {
                    super(2);
                }
            }
            scope.updateScope(new RestartRsvpAttendanceList());
        }
    }

    /**
     * Lays out an event card as a column with 8 dp spacing: header, a title or score row chosen by
     * item type, date, location, optional tournament, then RSVP chips. Only modifier (defaults bit
     * 0x100, the ninth parameter) has a default. There is no skip check, so the body runs on every
     * call.
     */
    public static final void HomeFeedEventCard(EventItem homeFeedType, Function0<Unit> onLocationClick, Function0<Unit> onTournamentClick,
            Function1<? super EventItem.Team2, Unit> onTeamClick, Function0<Unit> onClickClose, boolean showEdit,
            Function0<Unit> onEditClick, boolean isCanceled, Modifier modifier, Composer composer, int changed, int defaults) {
        // Each reference argument except modifier is checked first. A null throws before any group
        // is opened, so no start call is left unpaired.
        Intrinsics.checkNotNullParameter(homeFeedType, "homeFeedType");
        Intrinsics.checkNotNullParameter(onLocationClick, "onLocationClick");
        Intrinsics.checkNotNullParameter(onTournamentClick, "onTournamentClick");
        Intrinsics.checkNotNullParameter(onTeamClick, "onTeamClick");
        Intrinsics.checkNotNullParameter(onClickClose, "onClickClose");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Composer startedComposer = composer.startRestartGroup(-283848846);
        Modifier emptyModifier = Modifier.Companion;
        Modifier resolvedModifier;
        if ((defaults & 0x100) != 0) {
            resolvedModifier = emptyModifier;
        } else {
            resolvedModifier = modifier;
        }
        Arrangement.HorizontalOrVertical spacing = CardCompose.spacedByDp(8);
        startedComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        // As in EventHeader, the column materializes the empty modifier, and the caller's modifier
        // goes to each child instead.
        Function3 columnContent = LayoutKt.materializerOf(emptyModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory);
        } else {
            startedComposer.useNode();
        }
        CardCompose.setNode(startedComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        CardCompose.setNode(startedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (startedComposer.getInserting() || !Intrinsics.areEqual(startedComposer.rememberedValue(), keyHash)) {
            startedComposer.updateRememberedValue(keyHash); startedComposer.apply(keyHash, setKeyHash);
        }
        CardCompose.materialize(columnContent, startedComposer, 0); startedComposer.startReplaceableGroup(2058660585);
        Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
        int headerColorRes;
        // The header background is the canceled banner color for canceled events and white
        // otherwise, spread across the full width.
        if (isCanceled) {
            startedComposer.startReplaceableGroup(215543581);
            headerColorRes = com.fenrolin.common.ui.R.color.event_details_banner_canceled;
        } else {
            startedComposer.startReplaceableGroup(215543664);
            headerColorRes = com.fenrolin.mobile.data.R.color.white;
        }
        long headerColor = ColorResources_androidKt.colorResource(headerColorRes, startedComposer, 0);
        startedComposer.endReplaceableGroup();
        Modifier headerModifier = CardCompose.background(fullWidth, headerColor);
        // Slots are shifted to match EventHeader's parameter order. onClickClose (0xe000) >> 12
        // lands in 0xe, showEdit (0x70000) in 0x70, and onEditClick (0x380000) in 0x380.
        // isCanceled (0x1c00000) >> 9 lands in 0xe000. EventHeader's modifier slot is left zero,
        // so it compares the header modifier itself.
        int shiftedChanged = changed >> 12;
        EventHeader(onClickClose, showEdit, onEditClick, headerModifier, isCanceled, startedComposer,
                shiftedChanged & 0xe | shiftedChanged & 0x70 | shiftedChanged & 0x380 | changed >> 9 & 0xe000, 0);
        // Event2 shows its title and Game shows a score row. Any other EventItem shows neither but
        // still opens an empty group, so the group structure matches in every case.
        if (homeFeedType instanceof EventItem.Event2) {
            startedComposer.startReplaceableGroup(215543974);
            String title = ((EventItem.Event2) homeFeedType).eventTitle;
            int stable = EventTextStyles.$stable;
            // changed >> 21 & 0x70 moves modifier's slot (0xe000000) into Text's second slot.
            CardCompose.Text(title, resolvedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                    EventTextStyles.headlineStyle(startedComposer), startedComposer, changed >> 21 & 0x70, 48, 63484);
        } else if (homeFeedType instanceof EventItem.Game) {
            startedComposer.startReplaceableGroup(215544286);
            EventItem.Game game = (EventItem.Game) homeFeedType;
            // isComplete is read only for GameCurrentOrPast; other games pass false. changed >> 3
            // & 0x380 moves onTeamClick (0x1c00) into ScoreRow's third slot. shiftedChanged &
            // 0xe000 moves modifier into its fifth slot.
            MatchTeamsKt.ScoreRow(game.getHomeTeam(), game.getAwayTeam(), onTeamClick, homeFeedType.getEventTeamId(), resolvedModifier,
                    homeFeedType instanceof EventItem.GameCurrentOrPast ? ((EventItem.GameCurrentOrPast) homeFeedType).isComplete : false, startedComposer,
                    changed >> 3 & 0x380 | shiftedChanged & 0xe000, 0);
        } else {
            startedComposer.startReplaceableGroup(215544746);
        }
        startedComposer.endReplaceableGroup();
        String eventDate = homeFeedType.getEventDate();
        TextStyle dateStyle = EventTextStyles.titleStyle(startedComposer);
        int modifierChanged;
        // The same modifier slot is kept in rsvpChanged for the RsvpAttendanceList call at the
        // end.
        int rsvpChanged = modifierChanged = changed >> 21 & 0x70;
        CardCompose.Text(eventDate, resolvedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, startedComposer,
                modifierChanged, 0, 65532);
        // hasKnownLocation receives the Android Context from LocalContext. A known location is
        // drawn in primary color, an unknown one in onSurface, and the flag itself is also passed
        // to IconTextButton.
        boolean knownLocation = homeFeedType.hasKnownLocation((Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        String location = homeFeedType.getLocation();
        long locationColor;
        if (knownLocation) {
            startedComposer.startReplaceableGroup(215545280);
            locationColor = CardCompose.primaryColor((Colors) startedComposer.consume(ColorsKt.getLocalColors()));
        } else {
            startedComposer.startReplaceableGroup(215545333);
            locationColor = CardCompose.onSurfaceColor((Colors) startedComposer.consume(ColorsKt.getLocalColors()));
        }
        startedComposer.endReplaceableGroup();
        Integer locationIcon = com.fenrolin.mobile.client.R.drawable.ic_event_location;
        // changed >> 15 & 0x1c00 moves modifier's slot into IconTextButton's fourth slot. changed
        // << 3 & 0x380 moves onLocationClick (0x70) into its third slot.
        int modifierFlags = changed >> 15 & 0x1c00;
        IconTextButtonKt.IconTextButton(locationIcon, location, onLocationClick, resolvedModifier, knownLocation, locationColor, startedComposer,
                changed << 3 & 0x380 | modifierFlags, 0);
        String tournament = homeFeedType.getTournament();
        // The group opens whether or not tournament is null, so the structure stays stable.
        // onTournamentClick's slot 0x380 already matches IconTextButton's third slot and is passed
        // unshifted.
        startedComposer.startReplaceableGroup(215545443);
        if (tournament != null) {
            IconTextButtonKt.IconTextButton(com.fenrolin.mobile.client.R.drawable.ic_tournament, tournament, onTournamentClick, resolvedModifier, false, 0L,
                    startedComposer, changed & 0x380 | modifierFlags, 48);
        }
        startedComposer.endReplaceableGroup();
        // rsvpChanged | 8 gives RsvpAttendanceList the modifier's state in its second slot.
        RsvpAttendanceList(homeFeedType.getUserRsvpList(), resolvedModifier, startedComposer, rsvpChanged | 8, 0);
        // Closes the column content group, its node and the outer groups in reverse order of
        // opening.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        // A non-null scope gets a lambda that reruns the card with the same arguments, the
        // resolved modifier and the original defaults.
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class RestartHomeFeedEventCard extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    EventCardsKt.HomeFeedEventCard(homeFeedType, onLocationClick, onTournamentClick, onTeamClick, onClickClose, showEdit,
                            onEditClick, isCanceled, restartModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public RestartHomeFeedEventCard() {
                    super(2);
                }
            }
            scope.updateScope(new RestartHomeFeedEventCard());
        }
    }
}
