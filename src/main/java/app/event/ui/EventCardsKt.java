package app.event.ui;

import android.content.Context;

import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s0_2;

import app.avatar.ChipComposables;
import app.avatar.ChipPaddings;
import app.avatar.ShortChipData;
import app.rsvp2.RsvpChoice;
import app.rsvp2.RsvpItem;
import app.theme.AppTypography;

import d2.z_2;

import da.x_2;

import i0.a3_2;
import i0.k0_2;

import ii.NoWhenBranchMatchedException;
import ii.Unit;

import java.util.ArrayList;
import java.util.List;

import l0.Composer;
import l0.ComposerImpl;
import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.k2_2;
import l0.r3_2;
import l0.z2_2;

import app.text.t_2;

import p1.d0_2;
import p1.u_2;

import r1.e_2$a_2$a;
import r1.e_2$a_2$d;
import r1.e_2$a_2$f;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

import vi.Intrinsics;
import vi.Lambda;

import y.n1_2;
import y.t1_2;

import y1.a0_2;

/**
 * Composable views showing event details.
 */
public final class EventCardsKt {
    /**
     * Draws the header: full-width strips above and below when canceled, the canceled chip
     * (canceled only), the edit chip (showEdit only) and the close icon. Bit k of defaults flags
     * argument k: 1 onCloseClick, 2 showEdit, 4 onEditClick, 8 modifier, 0x10 isCanceled. Only
     * modifier (to Modifier.a_2.c) and isCanceled (to false) are replaced when flagged, and only
     * on the drawing branch.
     */
    public static final void EventHeader(Function0<Unit> onCloseClick, boolean showEdit, Function0<Unit> onEditClick,
            Modifier modifier, boolean isCanceled, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's bits. Each argument owns a three-bit slot starting at bit
        // 1 (0xe, 0x70, 0x380, 0x1c00, 0xe000). A slot the caller already filled is kept.
        // Otherwise it gets the low code (2, 16, 128, 1024, 8192) when the check returns false,
        // the next code (4, 32, ...) when it returns true, and 6, 0x30, ... when defaulted.
        int dirty = changed;
        ComposerImpl startedComposer = composer.o(-2096461607);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.k(onCloseClick) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.c(showEdit) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.k(onEditClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            resolvedModifier = modifier;
            dirty |= startedComposer.H(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int canceledDefault = defaults & 0x10;
        if (canceledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.c(isCanceled) ? 16384 : 8192;
        }
        // Worked number: with every slot at the false code, dirty is 2+16+128+1024+8192 = 9362
        // (0x2492). The mask 0xb6db tests bit 0 plus the lowest and highest bit of each slot. A
        // slot therefore passes with the false code or the defaulted code (6 = 0b110 in slot 0),
        // but not with the true code (4). A changed value with bit 0 set never skips. Even when
        // all slots pass, r() must also be true before w() runs instead of drawing.
        if ((0xb6db & dirty) == 9362 && startedComposer.r()) {
            startedComposer.w();
        } else {
            Modifier emptyModifier = Modifier.a_2.c;
            // Defaults are resolved here, after the skip test, so a skipped call keeps the raw
            // modifier and isCanceled. The restart lambda re-sends defaults, so they are resolved
            // again on that call.
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            if (canceledDefault != 0) {
                isCanceled = false;
            }
            e0_2$b sourceMarker = e0_2.a_5;
            startedComposer.e(-483455358);
            d0_2 columnPolicy = ((y.m_2) null).a(((y.a_2) null).c, x0.a_2.a_3.m, startedComposer);
            startedComposer.e(-1323940314);
            int columnKeyHash = k1.c_2.n(startedComposer);
            d2_2 columnLocalMap = startedComposer.P();
            r1.e_2.u.getClass();
            e_2$a nodeFactory = r1.e_2.a_2.b_5;
            s0.a_2 columnContent = u_2.a(emptyModifier);
            l0.d_2 applier = startedComposer.a;
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            startedComposer.q();
            if (startedComposer.M) {
                startedComposer.u(nodeFactory);
            } else {
                startedComposer.z();
            }
            e_2$a_2$d setMeasurePolicy = r1.e_2.a_2.f_4;
            a0.f_2.A(startedComposer, columnPolicy, setMeasurePolicy);
            e_2$a_2$f setLocalMap = r1.e_2.a_2.e_4;
            a0.f_2.A(startedComposer, columnLocalMap, setLocalMap);
            e_2$a_2$a setKeyHash = r1.e_2.a_2.i;
            if (startedComposer.M || !Intrinsics.a(startedComposer.e0(), columnKeyHash)) {
                i1_2.c(columnKeyHash, startedComposer, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(new z2_2(startedComposer), startedComposer, Integer.valueOf(0));
            startedComposer.e(2058660585);
            startedComposer.e(120729632);
            // Top banner strip for canceled events
            if (isCanceled) {
                ((y.f_2) null)
                        .a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.e_2.e(emptyModifier,
                        1.0F), 32), v1.b_2.a(com.fenrolin.common.ui.R.color.event_details_banner_canceled, startedComposer)), startedComposer,
                        0);
            }
            startedComposer.U(false);
            Modifier rowModifier;
            // Only the non-canceled header routes the modifier through d_2.i with 14 in the second
            // position; the canceled one uses it unchanged.
            if (isCanceled) {
                rowModifier = resolvedModifier;
            } else {
                rowModifier = androidx.compose.foundation.layout.d_2.i(resolvedModifier, 0.0F, 14, 0.0F, 0.0F, 13);
            }
            y.a_2.d_2 rowArrangement = isCanceled ? ((y.a_2) null).f : ((y.a_2) null).b;
            x0.b_2.b_3 verticalAlignment = x0.a_2.a_3.k;
            startedComposer.e(693286680);
            d0_2 rowPolicy = t1_2.a(rowArrangement, verticalAlignment, startedComposer);
            startedComposer.e(-1323940314);
            int rowKeyHash = k1.c_2.n(startedComposer);
            d2_2 rowLocalMap = startedComposer.P();
            s0.a_2 rowContent = u_2.a(rowModifier);
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            startedComposer.q();
            if (startedComposer.M) {
                startedComposer.u(nodeFactory);
            } else {
                startedComposer.z();
            }
            a0.f_2.A(startedComposer, rowPolicy, setMeasurePolicy);
            a0.f_2.A(startedComposer, rowLocalMap, setLocalMap);
            if (startedComposer.M || !Intrinsics.a(startedComposer.e0(), rowKeyHash)) {
                i1_2.c(rowKeyHash, startedComposer, rowKeyHash, setKeyHash);
            }
            rowContent.invoke(new z2_2(startedComposer), startedComposer, Integer.valueOf(0));
            startedComposer.e(2058660585);
            startedComposer.e(-727511026);
            if (isCanceled) {
                // The canceled chip gets NoOpAction, so tapping it has no effect. It always shows
                // ic_warning tinted with the black color resource.
                Modifier canceledChipModifier = androidx.compose.foundation.layout.d_2.i(emptyModifier, 16, 0.0F, 0.0F, 0.0F, 14);
                long iconColor = v1.b_2.a(com.fenrolin.mobile.data.R.color.black, startedComposer);
                String canceledTitle = a0.f_2.C(com.fenrolin.mobile.client.R.string.title_cancelevent, startedComposer);
                long fontSize = m9.a_2.g0(12);
                long lineHeight = m9.a_2.g0(14);
                d2.r_2 fontFamily = AppTypography.bodyFontFamily;
                z_2 bold = new z_2(700);
                r3_2 colorsLocal = i0.m_2.a_5;
                long textColor = ((i0.l_2) startedComposer.G(colorsLocal)).d();
                ChipComposables.Chip(canceledTitle, new a0_2(textColor, fontSize, bold, fontFamily, 0L, null, lineHeight, 16646104),
                        ((i0.l_2) startedComposer.G(colorsLocal)).b(), canceledChipModifier, NoOpAction.INSTANCE,
                        null, com.fenrolin.mobile.client.R.drawable.ic_warning, iconColor, false, null, startedComposer, 100690944, 544);
            }
            startedComposer.U(false);
            startedComposer.e(693286680);
            d0_2 actionsPolicy = t1_2.a(((y.a_2) null).a, verticalAlignment, startedComposer);
            startedComposer.e(-1323940314);
            int actionsKeyHash = k1.c_2.n(startedComposer);
            d2_2 actionsLocalMap = startedComposer.P();
            s0.a_2 actionsContent = u_2.a(emptyModifier);
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            startedComposer.q();
            if (startedComposer.M) {
                startedComposer.u(nodeFactory);
            } else {
                startedComposer.z();
            }
            a0.f_2.A(startedComposer, actionsPolicy, setMeasurePolicy);
            a0.f_2.A(startedComposer, actionsLocalMap, setLocalMap);
            if (startedComposer.M || !Intrinsics.a(startedComposer.e0(), actionsKeyHash)) {
                i1_2.c(actionsKeyHash, startedComposer, actionsKeyHash, setKeyHash);
            }
            actionsContent.invoke(new z2_2(startedComposer), startedComposer, Integer.valueOf(0));
            startedComposer.e(2058660585);
            startedComposer.e(387418099);
            // Edit chip colors depend on isCanceled: text d() and background b() when canceled,
            // f() and i() otherwise. Each branch makes exactly one e(...) call with its own
            // constant, matched by the U(false) after it. Keep that pairing when adding branches.
            if (showEdit) {
                Modifier editChipModifier = androidx.compose.foundation.layout.d_2.g(emptyModifier, 14, 0.0F, 2);
                n1_2 chipPadding = ChipPaddings.actionChip;
                String editTitle = a0.f_2.C(com.fenrolin.mobile.client.R.string.title_editevent, startedComposer);
                long fontSize = m9.a_2.g0(12);
                long lineHeight = m9.a_2.g0(14);
                d2.r_2 fontFamily = AppTypography.bodyFontFamily;
                z_2 bold = new z_2(700);
                long textColor;
                if (isCanceled) {
                    startedComposer.e(387418728);
                    textColor = ((i0.l_2) startedComposer.G(i0.m_2.a_5)).d();
                } else {
                    startedComposer.e(387418767);
                    textColor = ((i0.l_2) startedComposer.G(i0.m_2.a_5)).f();
                }
                startedComposer.U(false);
                a0_2 editStyle = new a0_2(textColor, fontSize, bold, fontFamily, 0L, null, lineHeight, 16646104);
                long chipBackground;
                if (isCanceled) {
                    startedComposer.e(387418877);
                    chipBackground = ((i0.l_2) startedComposer.G(i0.m_2.a_5)).b();
                } else {
                    startedComposer.e(387418914);
                    chipBackground = ((i0.l_2) startedComposer.G(i0.m_2.a_5)).i();
                }
                startedComposer.U(false);
                // Worked flags: onEditClick's slot 0x380 shifted left 6 lands on 0xe000. That is
                // the slot of Chip's fifth argument, which is where onEditClick is passed.
                ChipComposables.Chip(editTitle, editStyle, chipBackground, editChipModifier, onEditClick, null, null, 0L, false, chipPadding,
                        startedComposer, dirty << 6 & 0xe000 | 0x30000c00, 480);
            }
            startedComposer.U(false);
            Modifier closeModifier = androidx.compose.foundation.layout.d_2.i(emptyModifier, 0.0F, 0.0F, 16, 0.0F, 11);
            startedComposer.e(1157296644);
            boolean closeChanged = startedComposer.H(onCloseClick);
            Object closeAction = startedComposer.e0();
            // The wrapper around onCloseClick is rebuilt only when H(onCloseClick) is true or e0()
            // returns Composer.a_2.a; otherwise the object from e0() is used as is. The wrapper
            // reads onCloseClick at click time and invokes it without a null check.
            if (closeChanged || closeAction == Composer.a_2.a) {
                final class CloseClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        onCloseClick.invoke();
                        return Unit.a;
                    }

                    public CloseClick() {
                        super(0);
                    }
                }
                closeAction = new CloseClick();
                startedComposer.M0(closeAction);
            }
            startedComposer.U(false);
            Modifier clickableClose = androidx.compose.foundation.e_2.c(closeModifier, false, (Function0) closeAction, 7);
            int closeIconRes;
            // Canceled headers swap both the close icon (ic_close_cancel) and its tint (f()
            // instead of i()).
            if (isCanceled) {
                startedComposer.e(387419229);
                closeIconRes = com.fenrolin.mobile.client.R.drawable.ic_close_cancel;
            } else {
                startedComposer.e(387419283);
                closeIconRes = com.fenrolin.mobile.client.R.drawable.ic_close;
            }
            f1.b_2 closePainter = v1.d_2.a(closeIconRes, startedComposer);
            startedComposer.U(false);
            long closeTint;
            if (isCanceled) {
                startedComposer.e(387419389);
                closeTint = ((i0.l_2) startedComposer.G(i0.m_2.a_5)).f();
            } else {
                startedComposer.e(387419425);
                closeTint = ((i0.l_2) startedComposer.G(i0.m_2.a_5)).i();
            }
            startedComposer.U(false);
            k0_2.a(closePainter, null, clickableClose, closeTint, startedComposer, 56, 0);
            ((g.u_2) null).c(startedComposer, false, true, false, false);
            ((g.u_2) null).c(startedComposer, false, true, false, false);
            startedComposer.e(445822120);
            // Bottom banner strip for canceled events
            if (isCanceled) {
                ((y.f_2) null)
                        .a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.e_2.e(emptyModifier,
                        1.0F), 8), v1.b_2.a(com.fenrolin.common.ui.R.color.event_details_banner_canceled, startedComposer)), startedComposer, 0);
            }
            ((g.u_2) null).c(startedComposer, false, false, true, false);
            startedComposer.U(false);
        }
        // Restart is registered only when X() returns a scope. It calls again with the original
        // changed plus bit 0 (not dirty) and the same defaults.
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            // isCanceled and resolvedModifier are reassigned above, so Java will not let the local
            // class capture them; these single-assignment copies are captured instead.
            Modifier restartModifier = resolvedModifier;
            boolean restartCanceled = isCanceled;
            final class RestartEventHeader extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    EventCardsKt.EventHeader(onCloseClick, showEdit, onEditClick, restartModifier, restartCanceled, nextComposer,
                            x_2.H(changed | 1), defaults);
                    return Unit.a;
                }

                public RestartEventHeader() {
                    super(2);
                }
            }
            scope.d = new RestartEventHeader();
        }
    }

    /**
     * Builds one chip per attendance, in list order, and hands the list to ChipRow; an empty list
     * gives an empty row. No skip flags are computed, so the chips are rebuilt every time this
     * runs. Bit 2 of defaults replaces modifier with Modifier.a_2.c; attendances has no default.
     */
    public static final void RsvpAttendanceList(List<? extends RsvpItem> attendances, Modifier modifier, Composer composer, int changed,
            int defaults) {
        ComposerImpl startedComposer = composer.o(-727551124);
        Modifier resolvedModifier;
        if ((defaults & 2) != 0) {
            resolvedModifier = Modifier.a_2.c;
        } else {
            resolvedModifier = modifier;
        }
        e0_2$b sourceMarker = e0_2.a_5;
        startedComposer.e(642289497);
        Iterable iterable = (Iterable) attendances;
        int capacity = ji.r_2.c0(iterable);
        ArrayList<ShortChipData> chips = new ArrayList<>(capacity);
        for (RsvpItem attendance : (Iterable<RsvpItem>) iterable) {
            startedComposer.e(-1825320121);
            e0_2$b itemMarker = e0_2.a_5;
            int labelRes;
            // Only EditableRsvp and StatusRsvp are handled; any other RsvpItem throws
            // NoWhenBranchMatchedException, and so does an unknown choice. A null choice fails
            // with NullPointerException at the switch.
            if (attendance instanceof RsvpItem.EditableRsvp) {
                RsvpChoice choice = ((RsvpItem.EditableRsvp) attendance).choice;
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
                if (!(attendance instanceof RsvpItem.StatusRsvp)) {
                    throw new NoWhenBranchMatchedException();
                }
                labelRes = ((RsvpItem.StatusRsvp) attendance).status.getLabelRes();
            }
            Object[] formatArgs = new Object[1];
            String userName = attendance.getUserName();
            Intrinsics.f(userName, "<this>");
            // Long names are shortened to 10 characters plus an ellipsis
            if (userName.length() > 10) {
                userName = t_2.o1(10, userName).concat("\u2026");
            }
            formatArgs[0] = userName;
            String label = a0.f_2.D(labelRes, formatArgs, startedComposer);
            startedComposer.U(false);
            int stable = EventCardColors.$stable;
            startedComposer.e(-532113501);
            long fontSize = m9.a_2.g0(12);
            long lineHeight = m9.a_2.g0(16);
            d2.r_2 fontFamily = AppTypography.bodyFontFamily;
            z_2 bold = new z_2(700);
            long textColor = ((i0.l_2) startedComposer.G(i0.m_2.a_5)).d();
            a0_2 textStyle = new a0_2(textColor, fontSize, bold, fontFamily, 0L, null, lineHeight, 16646104);
            startedComposer.U(false);
            long background = EventCardColors.rsvpChipBackground;
            RsvpItem.EditableRsvp editable;
            if (attendance instanceof RsvpItem.EditableRsvp) {
                editable = (RsvpItem.EditableRsvp) attendance;
            } else {
                editable = null;
            }
            // The warning icon appears only for an EditableRsvp whose choice is None. StatusRsvp
            // items never get an icon.
            Integer icon = (editable != null ? editable.choice : null) == RsvpChoice.None
                    ? Integer.valueOf(com.fenrolin.mobile.client.R.drawable.ic_warning) : null;
            n1_2 padding = ChipPaddings.listChip;
            chips.add(new ShortChipData(label, textStyle, background, icon, padding));
        }
        e0_2$b endMarker = e0_2.a_5;
        startedComposer.U(false);
        // changed & 0x70 forwards the modifier slot unchanged, since modifier is the second
        // argument of both functions.
        ChipComposables.ChipRow(chips, resolvedModifier, null, 0.0F, startedComposer, changed & 0x70 | 8, 12);
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class RestartRsvpAttendanceList extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = x_2.H(changed | 1);
                    Modifier nextModifier = restartModifier;
                    int nextDefaults = defaults;
                    EventCardsKt.RsvpAttendanceList(attendances, nextModifier, nextComposer, updatedChanged, nextDefaults);
                    return Unit.a;
                }

                public RestartRsvpAttendanceList() {
                    super(2);
                }
            }
            scope.d = new RestartRsvpAttendanceList();
        }
    }

    /**
     * Card layout: header, then a title (Event2) or a teams row (Game), then date, location row,
     * optional tournament row and RSVP chips. Defaults bit 0x100 (ninth argument) replaces
     * modifier; every other argument must be given. resolvedModifier is applied to each child
     * below the header, not to the outer column.
     */
    public static final void HomeFeedEventCard(EventItem homeFeedType, Function0<Unit> onLocationClick, Function0<Unit> onTournamentClick,
            Function1<? super EventItem.Team2, Unit> onTeamClick, Function0<Unit> onClickClose, boolean showEdit,
            Function0<Unit> onEditClick, boolean isCanceled, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.f(homeFeedType, "homeFeedType");
        Intrinsics.f(onLocationClick, "onLocationClick");
        Intrinsics.f(onTournamentClick, "onTournamentClick");
        Intrinsics.f(onTeamClick, "onTeamClick");
        Intrinsics.f(onClickClose, "onClickClose");
        Intrinsics.f(onEditClick, "onEditClick");
        ComposerImpl startedComposer = composer.o(-283848846);
        Modifier emptyModifier = Modifier.a_2.c;
        Modifier resolvedModifier;
        if ((defaults & 0x100) != 0) {
            resolvedModifier = emptyModifier;
        } else {
            resolvedModifier = modifier;
        }
        e0_2$b sourceMarker = e0_2.a_5;
        y.a_2.h_2 spacing = ((y.a_2) null).g(8);
        startedComposer.e(-483455358);
        d0_2 columnPolicy = ((y.m_2) null).a(spacing, x0.a_2.a_3.m, startedComposer);
        startedComposer.e(-1323940314);
        int keyHash = k1.c_2.n(startedComposer);
        d2_2 localMap = startedComposer.P();
        r1.e_2.u.getClass();
        e_2$a nodeFactory = r1.e_2.a_2.b_5;
        s0.a_2 columnContent = u_2.a(emptyModifier);
        if (!(startedComposer.a instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
        }
        startedComposer.q();
        if (startedComposer.M) {
            startedComposer.u(nodeFactory);
        } else {
            startedComposer.z();
        }
        a0.f_2.A(startedComposer, columnPolicy, r1.e_2.a_2.f_4);
        a0.f_2.A(startedComposer, localMap, r1.e_2.a_2.e_4);
        e_2$a_2$a setKeyHash = r1.e_2.a_2.i;
        if (startedComposer.M || !Intrinsics.a(startedComposer.e0(), keyHash)) {
            i1_2.c(keyHash, startedComposer, keyHash, setKeyHash);
        }
        i.b_2.b(0, columnContent, new z2_2<>(startedComposer), startedComposer, 2058660585);
        Modifier fullWidth = androidx.compose.foundation.layout.e_2.e(emptyModifier, 1.0F);
        int headerColorRes;
        // Header background uses the canceled color resource when canceled and white otherwise.
        if (isCanceled) {
            startedComposer.e(215543581);
            headerColorRes = com.fenrolin.common.ui.R.color.event_details_banner_canceled;
        } else {
            startedComposer.e(215543664);
            headerColorRes = com.fenrolin.mobile.data.R.color.white;
        }
        long headerColor = v1.b_2.a(headerColorRes, startedComposer);
        startedComposer.U(false);
        Modifier headerModifier = androidx.compose.foundation.c_2.c(fullWidth, headerColor);
        // Worked slot mapping: onClickClose, showEdit and onEditClick sit in bits 13–21. Shifting
        // right 12 moves them to bits 1–9, EventHeader's first three slots. isCanceled (bits
        // 22–24) shifted right 9 lands on 0xe000, EventHeader's fifth slot. The modifier slot
        // stays 0 because headerModifier is built here.
        int shiftedChanged = changed >> 12;
        EventHeader(onClickClose, showEdit, onEditClick, headerModifier, isCanceled, startedComposer,
                shiftedChanged & 0xe | shiftedChanged & 0x70 | shiftedChanged & 0x380 | changed >> 9 & 0xe000, 0);
        if (homeFeedType instanceof EventItem.Event2) {
            startedComposer.e(215543974);
            String title = ((EventItem.Event2) homeFeedType).title;
            int stable = EventCardColors.$stable;
            // Title size 24 with line height 28.8 gives a 1.2 ratio. changed >> 21 & 0x70 moves
            // this card's modifier slot (bits 25–27) into the text's second slot.
            a3_2.b(title, resolvedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                    new a0_2(((i0.l_2) startedComposer.G(i0.m_2.a_5)).i(), m9.a_2.g0(24), new z_2(700), AppTypography.headingFontFamily, 0L, null,
                    m9.a_2.f0(28.8), 16646104), startedComposer, changed >> 21 & 0x70, 48, 63484);
        } else if (homeFeedType instanceof EventItem.Game) {
            startedComposer.e(215544286);
            EventItem.Game game = (EventItem.Game) homeFeedType;
            // isPast is read only when the item is also CurrentOrPast; otherwise it is false.
            // Flags: onTeamClick's slot 0x1c00 >> 3 becomes 0x380 (third argument), and the
            // modifier slot shifted right 12 becomes 0xe000 (fifth argument).
            TeamsRowKt.TeamsRow(game.getHomeTeam(), game.getAwayTeam(), onTeamClick, homeFeedType.getEventTeamId(), resolvedModifier,
                    homeFeedType instanceof EventItem.CurrentOrPast ? ((EventItem.CurrentOrPast) homeFeedType).isPast : false, startedComposer,
                    changed >> 3 & 0x380 | shiftedChanged & 0xe000, 0);
        } else {
            // Other item kinds draw nothing here but still make one e(...) call, so the shared
            // U(false) below stays matched.
            startedComposer.e(215544746);
        }
        startedComposer.U(false);
        String eventDate = homeFeedType.getEventDate();
        a0_2 dateStyle = EventTextStylesKt.dateTextStyle(startedComposer);
        int modifierChanged;
        // The date text and the RSVP list both take the modifier slot as their second slot;
        // rsvpChanged holds the same value for the later call.
        int rsvpChanged = modifierChanged = changed >> 21 & 0x70;
        a3_2.b(eventDate, resolvedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, startedComposer,
                modifierChanged, 0, 65532);
        // Location color is i() when hasKnownLocation is true and d() otherwise. The same flag
        // goes to InfoRow as its fifth argument.
        boolean knownLocation = homeFeedType.hasKnownLocation((Context) startedComposer.G(s0_2.b_5));
        String location = homeFeedType.getLocation();
        long locationColor;
        if (knownLocation) {
            startedComposer.e(215545280);
            locationColor = ((i0.l_2) startedComposer.G(i0.m_2.a_5)).i();
        } else {
            startedComposer.e(215545333);
            locationColor = ((i0.l_2) startedComposer.G(i0.m_2.a_5)).d();
        }
        startedComposer.U(false);
        Integer locationIcon = com.fenrolin.mobile.client.R.drawable.ic_event_location;
        // modifierFlags moves the modifier slot (bits 25–27) to 0x1c00, InfoRow's fourth argument.
        // changed << 3 & 0x380 moves onLocationClick from the second slot to the third.
        int modifierFlags = changed >> 15 & 0x1c00;
        InfoRowKt.InfoRow(locationIcon, location, onLocationClick, resolvedModifier, knownLocation, locationColor, startedComposer,
                changed << 3 & 0x380 | modifierFlags, 0);
        String tournament = homeFeedType.getTournament();
        startedComposer.e(215545443);
        // The tournament row is left out when getTournament() is null. changed & 0x380 already
        // matches onTournamentClick's position. defaults 48 sets bits 4 and 5, flagging InfoRow's
        // fifth and sixth arguments as defaulted.
        if (tournament != null) {
            InfoRowKt.InfoRow(com.fenrolin.mobile.client.R.drawable.ic_tournament, tournament, onTournamentClick, resolvedModifier, false, 0L,
                    startedComposer, changed & 0x380 | modifierFlags, 48);
        }
        startedComposer.U(false);
        RsvpAttendanceList(homeFeedType.getUserRsvpList(), resolvedModifier, startedComposer, rsvpChanged | 8, 0);
        startedComposer.U(false);
        startedComposer.U(true);
        startedComposer.U(false);
        startedComposer.U(false);
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class RestartHomeFeedEventCard extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    EventCardsKt.HomeFeedEventCard(homeFeedType, onLocationClick, onTournamentClick, onTeamClick, onClickClose, showEdit,
                            onEditClick, isCanceled, restartModifier, nextComposer, x_2.H(changed | 1), defaults);
                    return Unit.a;
                }

                public RestartHomeFeedEventCard() {
                    super(2);
                }
            }
            scope.d = new RestartHomeFeedEventCard();
        }
    }
}
