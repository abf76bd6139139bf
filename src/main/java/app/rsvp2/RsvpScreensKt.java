package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import a1.w_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import androidx.appcompat.widget.i1_2;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.d3_2;
import androidx.compose.ui.platform.h2_2;
import androidx.compose.ui.platform.l1_2;
import androidx.compose.ui.platform.s0_2;

import app.theme.AppTypography;

import bl.h1_2;

import d2.r_2;
import d2.z_2;

import da.x_2;

import f0.t0_2;
import f0.u0_2;

import i0.a3_2;
import i0.g2_2;
import i0.k0_2;
import i0.w0_2;
import i0.y_2;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.j_2$a_2$a;
import l0.k2_2;
import l0.r3_2;
import l0.s1_2;
import l0.v0_2;
import l0.x0_2;
import l0.z2_2;

import p1.d0_2;
import p1.u_2;

import r1.e_2$a_2$a;
import r1.e_2$a_2$d;
import r1.e_2$a_2$f;

import u.a2_2;
import u.q_2;

import app.functions.p_2;

import y.a_2$f;
import y.a_2$j;
import y.n1_2;
import y.t1_2;

import y1.a0_2;

public final class RsvpScreensKt {
    public static final void RsvpHeader(ui.a_2<s_2> onCloseClick, androidx.compose.ui.e_2 modifier, l0.j_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        l0.k_2 restartComposer = composer.o(1342051369);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.k(onCloseClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 headerModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            headerModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            headerModifier = modifier;
            dirty |= restartComposer.H(modifier) ? 32 : 16;
        } else {
            headerModifier = modifier;
        }
        // 18 is 2 + 16, so both fields of this function must be 2 or 6 and bit 0 clear. The
        // restart lambda sets bit 0, so a restarted call never takes this skip.
        if ((dirty & 0x5b) == 18 && restartComposer.r()) {
            restartComposer.w();
        } else {
            androidx.compose.ui.e_2 emptyModifier = androidx.compose.ui.e_2.a_2.c;
            if (modifierDefault != 0) {
                headerModifier = emptyModifier;
            }
            e0_2$b composerMarker = e0_2.a_5;
            a_2$f arrangement = y.a_2.f;
            x0.b_2.b_3 verticalAlignment = x0.a_2.a_3.k;
            restartComposer.e(693286680);
            d0_2 rowPolicy = t1_2.a(arrangement, verticalAlignment, restartComposer);
            restartComposer.e(-1323940314);
            int compositeKey = k1.c_2.n(restartComposer);
            d2_2 localMap = restartComposer.P();
            r1.e_2.u.getClass();
            e_2$a nodeFactory = r1.e_2.a_2.b_5;
            s0.a_2 rowContent = u_2.a(headerModifier);
            int groupFlags = ((dirty >> 3 & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.a instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            restartComposer.q();
            if (restartComposer.M) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.z();
            }
            a0.f_2.A(restartComposer, rowPolicy, r1.e_2.a_2.f_4);
            a0.f_2.A(restartComposer, localMap, r1.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKey = r1.e_2.a_2.i;
            if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), compositeKey)) {
                i1_2.c(compositeKey, restartComposer, compositeKey, setCompositeKey);
            }
            i.b_2.b(groupFlags >> 3 & 0x70, rowContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
            String title = a0.f_2.C(com.fenrolin.mobile.client.R.string.rsvp, restartComposer);
            float horizontalPadding = RsvpStyles.horizontalPadding;
            long fontSize = m9.a_2.f0(19.08);
            long lineHeight = m9.a_2.f0(27.29);
            r_2 fontFamily = AppTypography.dmSansFamily;
            z_2 fontWeight = new z_2(700);
            r3_2 colorsLocal = i0.m_2.a_5;
            long textColor = ((i0.l_2) restartComposer.G(colorsLocal)).d();
            long letterSpacing = m9.a_2.f0(0.19);
            a3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a0_2(textColor, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight, 16645976),
                    restartComposer, 0, 0, 65534);
            restartComposer.e(1157296644);
            boolean callbackChanged = restartComposer.H(onCloseClick);
            Object onClick = restartComposer.e0();
            // The close lambda is rebuilt only when onCloseClick differs or nothing is stored yet.
            // Otherwise the stored instance is reused and the clickable modifier gets the same
            // object across recompositions.
            if (callbackChanged || onClick == l0.j_2.a_2.a) {
                final class CloseClick extends vi.k_2 implements ui.a_2 {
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
                restartComposer.M0(onClick);
            }
            restartComposer.U(false);
            androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.e_2.c(emptyModifier, false,
                    (ui.a_2) onClick, 7);
            k0_2.a(v1.d_2.a(com.fenrolin.mobile.client.R.drawable.ic_close, restartComposer), null, closeModifier,
                    ((i0.l_2) restartComposer.G(colorsLocal)).i(), restartComposer, 56, 0);
            g.u_2.c(restartComposer, false, true, false, false);
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = headerModifier;
            final class HeaderRestart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    l0.j_2 nextComposer = (l0.j_2) first;
                    ((Number) second).intValue();
                    // Bit 0 is set on the restart call, so the skip test above fails and the body
                    // runs again.
                    int updatedChanged = x_2.H(changed | 1);
                    androidx.compose.ui.e_2 restartModifier = finalModifier;
                    int restartDefaults = defaults;
                    // The restart passes the same defaults bits, so a defaulted modifier is
                    // resolved again rather than taken from the captured value.
                    RsvpScreensKt.RsvpHeader(onCloseClick, restartModifier, nextComposer, updatedChanged, restartDefaults);
                    return Unit.INSTANCE;
                }

                public HeaderRestart() {
                    super(2);
                }
            }
            scope.d = new HeaderRestart();
        }
    }

    public static final void SaveButton(ui.a_2<s_2> onSaveClick, androidx.compose.ui.e_2 modifier, boolean saveEnabled,
            l0.j_2 composer, int changed, int defaults) {
        int dirty = changed;
        l0.k_2 restartComposer = composer.o(1799058371);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.k(onSaveClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            buttonModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            buttonModifier = modifier;
            dirty |= restartComposer.H(modifier) ? 32 : 16;
        } else {
            buttonModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.c(saveEnabled) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, one mark of 2 in each of the three parameter fields. If a parameter
        // is added, both this mask and this constant must grow with it.
        if ((dirty & 0x2db) == 146 && restartComposer.r()) {
            restartComposer.w();
        } else {
            if (modifierDefault != 0) {
                buttonModifier = androidx.compose.ui.e_2.a_2.c;
            }
            e0_2$b composerMarker = e0_2.a_5;
            restartComposer.e(-252897122);
            // Only an enabled button gets the border. A disabled one gets none.
            q_2 border = saveEnabled ? i0.c_2.c(restartComposer) : null;
            restartComposer.U(false);
            long backgroundColor;
            if (saveEnabled) {
                restartComposer.e(-252897001);
                n1_2 defaultPadding = i0.c_2.a;
                backgroundColor = ((i0.l_2) restartComposer.G(i0.m_2.a_5)).i();
            } else {
                restartComposer.e(-252896882);
                n1_2 defaultPadding = i0.c_2.a;
                // A disabled button takes its background from the button_disabled resource instead
                // of the theme.
                backgroundColor = v1.b_2.a(com.fenrolin.common.ui.R.color.button_disabled, restartComposer);
            }
            i0.p_2 buttonColors = i0.c_2.a(backgroundColor, restartComposer, 0, 14);
            restartComposer.U(false);
            i0.e_2.a(onSaveClick, buttonModifier, false, null, null, e0.h_2.c(6), border, buttonColors, null,
                    ComposableSingletons$RsvpScreensKt.saveLabel, restartComposer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70, 284);
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = buttonModifier;
            final class SaveButtonRestart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    l0.j_2 nextComposer = (l0.j_2) first;
                    ((Number) second).intValue();
                    RsvpScreensKt.SaveButton(onSaveClick, finalModifier, saveEnabled, nextComposer, x_2.H(changed | 1),
                            defaults);
                    return Unit.INSTANCE;
                }

                public SaveButtonRestart() {
                    super(2);
                }
            }
            scope.d = new SaveButtonRestart();
        }
    }

    public static final void UserRsvpItem(String userName, RsvpChoice response, String note,
            androidx.compose.ui.e_2 modifier, ui.l_2<? super String, s_2> onNoteChange,
            ui.l_2<? super RsvpChoice, s_2> onSelectionChange, u0_2 keyboardOptions, t0_2 keyboardActions,
            int maxNoteLength, l0.j_2 composer, int changed, int defaults) {
        int dirty = changed;
        l0.k_2 restartComposer = composer.o(-895327353);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.H(userName) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.H(response) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.H(note) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.e_2 itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            itemModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            itemModifier = modifier;
            dirty |= restartComposer.H(modifier) ? 2048 : 1024;
        } else {
            itemModifier = modifier;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.k(onNoteChange) ? 16384 : 8192;
        }
        int selectionFlag;
        if ((defaults & 0x20) != 0) {
            selectionFlag = 196608;
            dirty |= selectionFlag;
        } else if ((0x70000 & changed) == 0) {
            selectionFlag = restartComposer.k(onSelectionChange) ? 131072 : 65536;
            dirty |= selectionFlag;
        }
        int optionsDefault = defaults & 0x40;
        u0_2 resolvedOptions;
        if (optionsDefault != 0) {
            dirty |= 0x180000;
            resolvedOptions = keyboardOptions;
        } else if ((0x380000 & changed) == 0) {
            resolvedOptions = keyboardOptions;
            dirty |= restartComposer.H(keyboardOptions) ? 1048576 : 524288;
        } else {
            resolvedOptions = keyboardOptions;
        }
        int actionsDefault = defaults & 0x80;
        t0_2 resolvedActions;
        if (actionsDefault != 0) {
            dirty |= 0xc00000;
            resolvedActions = keyboardActions;
        } else if ((0x1c00000 & changed) == 0) {
            resolvedActions = keyboardActions;
            dirty |= restartComposer.H(keyboardActions) ? 8388608 : 4194304;
        } else {
            resolvedActions = keyboardActions;
        }
        int maxLengthDefault = defaults & 0x100;
        if (maxLengthDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.h(maxNoteLength) ? 67108864 : 33554432;
        }
        // Nine 3-bit fields each read 2: 2+16+128+1024+8192+65536+524288+4194304+33554432 =
        // 38347922. Skipping needs every field at 2 or 6 (unchanged or defaulted) and bit 0 clear.
        // Any field at 4 forces the body to run.
        if ((dirty & 0xb6db6db) == 38347922 && restartComposer.r()) {
            restartComposer.w();
        } else {
            androidx.compose.ui.e_2 emptyModifier = androidx.compose.ui.e_2.a_2.c;
            if (modifierDefault != 0) {
                itemModifier = emptyModifier;
            }
            if (optionsDefault != 0) {
                // Default keyboard options and actions apply only when their defaults bits (0x40,
                // 0x80) are set.
                resolvedOptions = u0_2.e;
            }
            if (actionsDefault != 0) {
                resolvedActions = t0_2.g;
            }
            if (maxLengthDefault != 0) {
                // 500 is the limit the list's counter subtracts from. Changing one without the
                // other makes the counter disagree with what is accepted.
                maxNoteLength = 500;
            }
            e0_2$b composerMarker = e0_2.a_5;
            y.a_2.h_2 spacing = y.a_2.g(8);
            restartComposer.e(-483455358);
            d0_2 columnPolicy = y.m_2.a(spacing, x0.a_2.a_3.m, restartComposer);
            restartComposer.e(-1323940314);
            int compositeKey = k1.c_2.n(restartComposer);
            d2_2 localMap = restartComposer.P();
            r1.e_2.u.getClass();
            e_2$a nodeFactory = r1.e_2.a_2.b_5;
            s0.a_2 columnContent = u_2.a(itemModifier);
            int groupFlags = ((dirty >> 9 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.a instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            restartComposer.q();
            if (restartComposer.M) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.z();
            }
            a0.f_2.A(restartComposer, columnPolicy, r1.e_2.a_2.f_4);
            a0.f_2.A(restartComposer, localMap, r1.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKey = r1.e_2.a_2.i;
            if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), compositeKey)) {
                i1_2.c(compositeKey, restartComposer, compositeKey, setCompositeKey);
            }
            i.b_2.b(groupFlags >> 3 & 0x70, columnContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
            androidx.compose.ui.e_2 editorModifier = androidx.compose.foundation.layout.e_2.e(emptyModifier, 1.0F);
            restartComposer.e(1157296644);
            boolean selectionChanged = restartComposer.H(onSelectionChange);
            Object onSelect = restartComposer.e0();
            j_2$a_2$a empty = l0.j_2.a_2.a;
            // The selection wrapper is rebuilt only when onSelectionChange differs or nothing is
            // stored yet, just as the close lambda is.
            if (selectionChanged || onSelect == empty) {
                final class SelectionLambda extends vi.k_2 implements ui.l_2 {
                    @Override
                    public final Object r(Object value) {
                        RsvpChoice selection = (RsvpChoice) value;
                        Intrinsics.checkNotNullParameter(selection, "selection");
                        onSelectionChange.r(selection);
                        return Unit.INSTANCE;
                    }

                    public SelectionLambda() {
                        super(1);
                    }
                }
                onSelect = new SelectionLambda();
                restartComposer.M0(onSelect);
            }
            restartComposer.U(false);
            RsvpEditorKt.RsvpEditor(userName, response, (ui.l_2) onSelect, editorModifier, restartComposer,
                    dirty & 0xe | 0xc00 | dirty & 0x70, 0);
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.e_2.e(emptyModifier, 1.0F);
            g2_2 textFieldDefaults = g2_2.a;
            y_2 fieldColors = g2_2.d(0L, 0L, RsvpStyles.fieldBackgroundColor, 0L, 0L, restartComposer, 2097087);
            a0_2 textStyle = RsvpStyles.noteTextStyle(restartComposer);
            Integer boxedMaxLength = maxNoteLength;
            restartComposer.e(511388516);
            // The cached lambda captures both the limit and onNoteChange. Both are keys, so a
            // change to either one rebuilds it instead of keeping a stale value.
            boolean keysChanged = restartComposer.H(boxedMaxLength) | restartComposer.H(onNoteChange);
            Object onValueChange = restartComposer.e0();
            // The limit is copied into a local here, so the lambda keeps the value from the
            // composition that built it.
            if (keysChanged || onValueChange == empty) {
                int limit = maxNoteLength;
                // Only forward edits that stay below the note length limit.
                final class NoteLimitLambda extends vi.k_2 implements ui.l_2 {
                    @Override
                    public final Object r(Object value) {
                        String text = (String) value;
                        Intrinsics.checkNotNullParameter(text, "it");
                        // With the default limit of 500, an edit that reaches 500 characters is
                        // dropped whole rather than cut. The field keeps its previous text, so a
                        // note typed here is at most 499 characters long.
                        if (text.length() < limit) {
                            onNoteChange.r(text);
                        }
                        return Unit.INSTANCE;
                    }

                    public NoteLimitLambda() {
                        super(1);
                    }
                }
                onValueChange = new NoteLimitLambda();
                restartComposer.M0(onValueChange);
            }
            restartComposer.U(false);
            ui.l_2 noteChange = (ui.l_2) onValueChange;
            s0.a_2 placeholder = ComposableSingletons$RsvpScreensKt.notePlaceholder;
            int shiftedDirty = dirty >> 12;
            w0_2.a(note, noteChange, fieldModifier, false, false, textStyle, null, placeholder, null, null, false, null,
                    resolvedOptions, resolvedActions, false, 0, 2, null, null, fieldColors, restartComposer,
                    dirty >> 6 & 0xe | 0xc00180, shiftedDirty & 0x380 | 0x180000 | shiftedDirty & 0x1c00, 446296);
            g.u_2.c(restartComposer, false, true, false, false);
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = itemModifier;
            u0_2 finalOptions = resolvedOptions;
            t0_2 finalActions = resolvedActions;
            // The captured length is 500 after defaulting, but bit 0x100 stays in defaults, so the
            // restart resolves it again the same way.
            int finalMaxLength = maxNoteLength;
            final class ItemRestart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    l0.j_2 nextComposer = (l0.j_2) first;
                    ((Number) second).intValue();
                    RsvpScreensKt.UserRsvpItem(userName, response, note, finalModifier, onNoteChange, onSelectionChange,
                            finalOptions, finalActions, finalMaxLength, nextComposer, x_2.H(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ItemRestart() {
                    super(2);
                }
            }
            scope.d = new ItemRestart();
        }
    }

    public static final void UserRsvpList(List<RsvpItem.EditableRsvp> userRsvpList,
            ui.l_2<? super RsvpItem.EditableRsvp, s_2> onUserRsvpChange, ui.a_2<s_2> onSaveClick,
            ui.a_2<s_2> onCloseClick, boolean saveEnabled, androidx.compose.ui.e_2 modifier, long containerColor,
            a2_2 scrollState, l0.j_2 composer, int changed, int defaults) {
        // Null lists or callbacks fail here, before any composition group is opened.
        Intrinsics.checkNotNullParameter(userRsvpList, "userRsvpList");
        Intrinsics.checkNotNullParameter(onUserRsvpChange, "onUserRsvpChange");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        l0.k_2 restartComposer = composer.o(-742477709);
        androidx.compose.ui.e_2 emptyModifier = androidx.compose.ui.e_2.a_2.c;
        androidx.compose.ui.e_2 listModifier;
        if ((defaults & 0x20) != 0) {
            listModifier = emptyModifier;
        } else {
            listModifier = modifier;
        }
        int dirty;
        // Bit 0x40 set means the caller's containerColor is replaced by the theme colour read
        // through the composer.
        if ((defaults & 0x40) != 0) {
            e0_2$b colorMarker = e0_2.a_5;
            containerColor = ((i0.l_2) restartComposer.G(i0.m_2.a_5)).b();
            // The colour is computed here rather than taken from the caller, so its field
            // (0x380000) is cleared instead of passed through as the caller's mark.
            dirty = changed & ~0x380000;
        } else {
            dirty = changed;
        }
        a2_2 listScrollState;
        if ((defaults & 0x80) != 0) {
            // Bit 0x80 set means a new scroll state is obtained here, replacing the scrollState
            // argument.
            listScrollState = bl.x_2.v(restartComposer);
            // 0xfe3fffff clears only the scroll state field (0x1c00000), for the same reason as
            // the colour above.
            dirty &= 0xfe3fffff;
        } else {
            listScrollState = scrollState;
        }
        e0_2$b composerMarker = e0_2.a_5;
        Context context = (Context) restartComposer.G(s0_2.b_5);
        // Resize the window for the keyboard while this list is shown.
        final class KeyboardResizeEffect extends vi.k_2 implements ui.l_2 {
            @Override
            public final Object r(Object value) {
                Intrinsics.checkNotNullParameter((v0_2) value, "$this$DisposableEffect");
                vi.y_2 activityRef = new vi.y_2<>();
                Context current = context;
                Intrinsics.checkNotNullParameter(current, "<this>");
                // This walks the base-context chain until it reaches an Activity. A plain Context
                // that is not a ContextWrapper ends the loop at once.
                while (current instanceof ContextWrapper) {
                    if (current instanceof Activity) {
                        Activity activity = (Activity) current;
                        activityRef.a = activity;
                        Window window = activity.getWindow();
                        // A null window skips the mode change but still returns the cleanup
                        // object.
                        if (window != null) {
                            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window shrinks for the
                            // keyboard instead of being covered by it.
                            window.setSoftInputMode(16);
                        }
                        return new ClearOnForget(activityRef);
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(current, "context.baseContext");
                }
                // Reached only when no Activity is found in the chain. The failure is thrown while
                // the effect runs.
                throw new IllegalStateException("no activity");
            }

            public KeyboardResizeEffect() {
                super(1);
            }
        }
        x0_2.b(context, new KeyboardResizeEffect(), restartComposer);
        restartComposer.e(-492369756);
        Object heightState = restartComposer.e0();
        j_2$a_2$a empty = l0.j_2.a_2.a;
        // The height starts at 0, so the trailing spacer adds nothing until the bottom area has
        // been placed once.
        if (heightState == empty) {
            heightState = m9.a_2.u0(new k2.e_2(0));
            restartComposer.M0(heightState);
        }
        restartComposer.U(false);
        s1_2 descriptionHeight = (s1_2) heightState;
        k2.c_2 density = (k2.c_2) restartComposer.G(l1_2.e_4);
        restartComposer.e(-492369756);
        Object focusState = restartComposer.e0();
        if (focusState == empty) {
            // The pair is (shown, note text). It starts hidden and empty, so the counter stays off
            // until an item gets focus.
            focusState = m9.a_2.u0(new ii.j_2<>(Boolean.FALSE, ""));
            restartComposer.M0(focusState);
        }
        restartComposer.U(false);
        s1_2 userFocusState = (s1_2) focusState;
        androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.c_2.c(listModifier, containerColor);
        restartComposer.e(-483455358);
        a_2$j verticalArrangement = y.a_2.c;
        x0.b_2.a_2 startAlignment = x0.a_2.a_3.m;
        d0_2 columnPolicy = y.m_2.a(verticalArrangement, startAlignment, restartComposer);
        restartComposer.e(-1323940314);
        int columnKey = k1.c_2.n(restartComposer);
        d2_2 columnLocals = restartComposer.P();
        r1.e_2.u.getClass();
        e_2$a nodeFactory = r1.e_2.a_2.b_5;
        s0.a_2 columnContent = u_2.a(backgroundModifier);
        l0.d_2 applier = restartComposer.a;
        if (!(applier instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
        }
        restartComposer.q();
        if (restartComposer.M) {
            restartComposer.u(nodeFactory);
        } else {
            restartComposer.z();
        }
        e_2$a_2$d setMeasurePolicy = r1.e_2.a_2.f_4;
        a0.f_2.A(restartComposer, columnPolicy, setMeasurePolicy);
        e_2$a_2$f setLocals = r1.e_2.a_2.e_4;
        a0.f_2.A(restartComposer, columnLocals, setLocals);
        e_2$a_2$a setCompositeKey = r1.e_2.a_2.i;
        if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), columnKey)) {
            i1_2.c(columnKey, restartComposer, columnKey, setCompositeKey);
        }
        i.b_2.b(0, columnContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
        androidx.compose.ui.e_2 headerWidth = androidx.compose.foundation.layout.e_2.e(emptyModifier, 1.0F);
        float horizontalPadding = RsvpStyles.horizontalPadding;
        float verticalPadding = 16;
        RsvpHeader(onCloseClick, androidx.compose.foundation.layout.d_2.f(headerWidth, horizontalPadding, verticalPadding),
                restartComposer, dirty >> 9 & 0xe | 0x30, 0);
        i0.e0_2.a(null, 0L, 0.0F, 0.0F, restartComposer, 0, 15);
        a1.j_2 focusManager = (a1.j_2) restartComposer.G(l1_2.f_4);
        d3_2 keyboardController = h2_2.a(restartComposer);
        final class MoveFocusLambda extends vi.k_2 implements ui.l_2 {
            @Override
            public final Object r(Object value) {
                Intrinsics.checkNotNullParameter((f0.s0_2) value, "$this$$receiver");
                focusManager.i(6);
                return Unit.INSTANCE;
            }

            public MoveFocusLambda() {
                super(1);
            }
        }
        t0_2 moveFocusActions = new t0_2(null, new MoveFocusLambda(), 59);
        final class ClearFocusLambda extends vi.k_2 implements ui.l_2 {
            @Override
            public final Object r(Object value) {
                Intrinsics.checkNotNullParameter((f0.s0_2) value, "$this$$receiver");
                focusManager.m(false);
                d3_2 controller = keyboardController;
                if (controller != null) {
                    controller.b();
                }
                return Unit.INSTANCE;
            }

            public ClearFocusLambda() {
                super(1);
            }
        }
        t0_2 clearFocusActions = new t0_2(new ClearFocusLambda(), null, 62);
        u0_2 middleOptions = new u0_2(0, 6, 7);
        u0_2 lastOptions = new u0_2(0, 7, 7);
        androidx.compose.ui.e_2 fillHeight = androidx.compose.foundation.layout.e_2.d(emptyModifier);
        Intrinsics.checkNotNullParameter(fillHeight, "<this>");
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // A weight of 1 with fill true gives the box all the height left after the header and
        // divider.
        androidx.compose.ui.e_2 weightModifier = fillHeight.o(new LayoutWeightElement(1.0F, true));
        restartComposer.e(733328855);
        d0_2 boxPolicy = y.f_2.c(x0.a_2.a_3.a, false, restartComposer);
        restartComposer.e(-1323940314);
        int boxKey = k1.c_2.n(restartComposer);
        d2_2 boxLocals = restartComposer.P();
        s0.a_2 boxContent = u_2.a(weightModifier);
        if (!(applier instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
        }
        restartComposer.q();
        if (restartComposer.M) {
            restartComposer.u(nodeFactory);
        } else {
            restartComposer.z();
        }
        a0.f_2.A(restartComposer, boxPolicy, setMeasurePolicy);
        a0.f_2.A(restartComposer, boxLocals, setLocals);
        if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), boxKey)) {
            i1_2.c(boxKey, restartComposer, boxKey, setCompositeKey);
        }
        i.b_2.b(0, boxContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        androidx.compose.ui.e_2 scrollModifier = bl.x_2.B(androidx.compose.foundation.layout.e_2.e(emptyModifier, 1.0F),
                listScrollState);
        restartComposer.e(-483455358);
        d0_2 listPolicy = y.m_2.a(verticalArrangement, startAlignment, restartComposer);
        restartComposer.e(-1323940314);
        int listKey = k1.c_2.n(restartComposer);
        d2_2 listLocals = restartComposer.P();
        s0.a_2 listContent = u_2.a(scrollModifier);
        if (!(applier instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
        }
        restartComposer.q();
        if (restartComposer.M) {
            restartComposer.u(nodeFactory);
        } else {
            restartComposer.z();
        }
        a0.f_2.A(restartComposer, listPolicy, setMeasurePolicy);
        a0.f_2.A(restartComposer, listLocals, setLocals);
        if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), listKey)) {
            i1_2.c(listKey, restartComposer, listKey, setCompositeKey);
        }
        z2_2 skippableUpdater = new z2_2<>(restartComposer);
        int isLast = 0;
        listContent.invoke(skippableUpdater, restartComposer, Integer.valueOf(0));
        restartComposer.e(2058660585);
        restartComposer.e(791776879);
        Iterator iterator = ((Iterable) userRsvpList).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // The index goes negative only if the int counter wraps past Integer.MAX_VALUE. This
            // branch never returns normally.
            if (index < 0) {
                h1_2.X();
                throw null;
            }
            RsvpItem.EditableRsvp userRsvp = (RsvpItem.EditableRsvp) item;
            // Only the item whose index equals h1_2.B(userRsvpList) is treated as last. An empty
            // list composes no items, only the spacer.
            if (index == h1_2.B(userRsvpList)) {
                isLast = 1;
            }
            androidx.compose.ui.e_2 itemWidth = androidx.compose.foundation.layout.e_2.e(emptyModifier, 1.0F);
            float itemPadding = RsvpStyles.horizontalPadding;
            final class FocusWatcher extends vi.k_2 implements ui.l_2 {
                @Override
                public final Object r(Object value) {
                    w_2 focus = (w_2) value;
                    Intrinsics.checkNotNullParameter(focus, "it");
                    // The pair is set only when focus.b() is true. Otherwise it is left unchanged,
                    // so the counter stays up until a selection change resets it.
                    if (focus.b()) {
                        ii.j_2 focused = new ii.j_2<>(Boolean.TRUE, userRsvp.note);
                        userFocusState.setValue(focused);
                    }
                    return Unit.INSTANCE;
                }

                public FocusWatcher() {
                    super(1);
                }
            }
            androidx.compose.ui.e_2 itemModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.d_2.f(itemWidth, itemPadding, 8), new FocusWatcher());
            String userName = userRsvp.userName;
            RsvpChoice response = userRsvp.response;
            String note = userRsvp.note;
            // The last item gets the actions and options that clear focus. Every other item gets
            // the ones that move focus on.
            t0_2 itemActions = isLast != 0 ? clearFocusActions : moveFocusActions;
            u0_2 itemOptions = isLast != 0 ? lastOptions : middleOptions;
            final class NoteChangeLambda extends vi.k_2 implements ui.l_2 {
                @Override
                public final Object r(Object value) {
                    String newNote = (String) value;
                    Intrinsics.checkNotNullParameter(newNote, "newNote");
                    RsvpItem.EditableRsvp updated = RsvpItem.EditableRsvp.copy(userRsvp, null, newNote, 13);
                    onUserRsvpChange.r(updated);
                    // Typing keeps the counter visible and tracks the new text, so the remaining
                    // count follows each accepted edit.
                    ii.j_2 focused = new ii.j_2<>(Boolean.TRUE, newNote);
                    userFocusState.setValue(focused);
                    return Unit.INSTANCE;
                }

                public NoteChangeLambda() {
                    super(1);
                }
            }
            final class SelectionChangeLambda extends vi.k_2 implements ui.l_2 {
                @Override
                public final Object r(Object value) {
                    RsvpChoice newRsvpSelection = (RsvpChoice) value;
                    Intrinsics.checkNotNullParameter(newRsvpSelection, "newRsvpSelection");
                    RsvpItem.EditableRsvp updated = RsvpItem.EditableRsvp.copy(userRsvp, newRsvpSelection, null, 14);
                    onUserRsvpChange.r(updated);
                    // Choosing a response hides the counter and drops the remembered text.
                    ii.j_2 unfocused = new ii.j_2<>(Boolean.FALSE, "");
                    userFocusState.setValue(unfocused);
                    return Unit.INSTANCE;
                }

                public SelectionChangeLambda() {
                    super(1);
                }
            }
            // Defaults 256 (0x100) means the 0 passed for maxNoteLength is never used and the item
            // takes 500, the figure the counter below subtracts from. Changed 0 makes the item
            // check every other parameter itself.
            UserRsvpItem(userName, response, note, itemModifier, new NoteChangeLambda(), new SelectionChangeLambda(),
                    itemOptions, itemActions, 0, restartComposer, 0, 256);
            // No divider follows the last item.
            if (isLast == 0) {
                i0.e0_2.a(androidx.compose.foundation.layout.d_2.f(emptyModifier, itemPadding, verticalPadding), 0L, 0.0F,
                        0.0F, restartComposer, 6, 14);
            }
            // The flag is cleared each pass so that only one item is ever marked last.
            isLast = 0;
            index = nextIndex;
        }
        restartComposer.U(false);
        // Keeps the last items scrollable above the save area.
        x_2.g(androidx.compose.foundation.layout.e_2.g(emptyModifier, ((k2.e_2) descriptionHeight.getValue()).a),
                restartComposer, 0);
        restartComposer.U(false);
        restartComposer.U(true);
        restartComposer.U(false);
        restartComposer.U(false);
        androidx.compose.ui.e_2 bottomModifier = androidx.compose.foundation.layout.e_2.f(boxScope.d(
                androidx.compose.foundation.layout.d_2.f(emptyModifier, RsvpStyles.horizontalPadding, 0),
                x0.a_2.a_3.i));
        restartComposer.e(511388516);
        s1_2 heightHolder = descriptionHeight;
        boolean heightChanged = restartComposer.H(heightHolder);
        k2.c_2 currentDensity = density;
        boolean keysChanged = heightChanged | restartComposer.H(currentDensity);
        Object onPlaced = restartComposer.e0();
        // Density is a key alongside the height holder, so a density change yields a measurer that
        // converts with the new density.
        if (keysChanged || onPlaced == empty) {
            final class HeightMeasurer extends vi.k_2 implements ui.l_2 {
                @Override
                public final Object r(Object value) {
                    p1.q_2 coordinates = (p1.q_2) value;
                    Intrinsics.checkNotNullParameter(coordinates, "layoutCoords");
                    int heightPx = k2.j_2.b(coordinates.a());
                    // The 16 adds a gap above the bottom area. For example, a converted height of
                    // 56 stores 72.
                    float heightDp = currentDensity.w(heightPx) + 16;
                    k2.e_2 newHeight = new k2.e_2(heightDp);
                    heightHolder.setValue(newHeight);
                    return Unit.INSTANCE;
                }

                public HeightMeasurer() {
                    super(1);
                }
            }
            onPlaced = new HeightMeasurer();
            restartComposer.M0(onPlaced);
        }
        restartComposer.U(false);
        androidx.compose.ui.e_2 measuredModifier = androidx.compose.ui.layout.c_2.a(bottomModifier, (ui.l_2) onPlaced);
        restartComposer.e(-483455358);
        d0_2 bottomPolicy = y.m_2.a(y.a_2.c, startAlignment, restartComposer);
        restartComposer.e(-1323940314);
        int bottomKey = k1.c_2.n(restartComposer);
        d2_2 bottomLocals = restartComposer.P();
        r1.e_2.u.getClass();
        e_2$a bottomFactory = r1.e_2.a_2.b_5;
        s0.a_2 bottomContent = u_2.a(measuredModifier);
        if (!(applier instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
        }
        restartComposer.q();
        if (restartComposer.M) {
            restartComposer.u(bottomFactory);
        } else {
            restartComposer.z();
        }
        a0.f_2.A(restartComposer, bottomPolicy, r1.e_2.a_2.f_4);
        a0.f_2.A(restartComposer, bottomLocals, r1.e_2.a_2.e_4);
        e_2$a_2$a bottomSetKey = r1.e_2.a_2.i;
        if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), bottomKey)) {
            i1_2.c(bottomKey, restartComposer, bottomKey, bottomSetKey);
        }
        i.b_2.b(0, bottomContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
        x0.b_2.a_2 endAlignment = x0.a_2.a_3.o;
        HorizontalAlignElement element = new HorizontalAlignElement(endAlignment);
        int saveFlags = dirty >> 6;
        a2_2 finalScrollState = listScrollState;
        androidx.compose.ui.e_2 finalModifier = listModifier;
        // dirty >> 6 moves onSaveClick's field 0x380 to 0xe, and saveEnabled's field 0xe000 to
        // 0x380. Those are SaveButton's first and third slots.
        SaveButton(onSaveClick, element, saveEnabled, restartComposer, saveFlags & 0x380 | saveFlags & 0xe, 0);
        // The counter assumes the 500-character limit that UserRsvpItem falls back to when bit
        // 0x100 of its defaults is set. For example, a focused note of 420 characters gives 80
        // remaining, which is 100 or less, so it shows in the error colour.
        int remaining = 500 - ((String) ((ii.j_2) userFocusState.getValue()).d).length();
        restartComposer.e(-1877096114);
        // The counter is composed only while the pair's first element is TRUE. The remaining count
        // above is worked out either way.
        if ((Boolean) ((ii.j_2) userFocusState.getValue()).a) {
            androidx.compose.ui.e_2 counterModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.e_2.e(emptyModifier, 1.0F),
                            containerColor), 0.0F, 8, 1);
            String remainingText = a0.f_2.D(com.fenrolin.mobile.client.R.string.characters_remaining,
                    new Object[]{remaining}, restartComposer);
            e0_2$b counterMarker = e0_2.a_5;
            long fontSize = m9.a_2.g0(14);
            long lineHeight = m9.a_2.f0(20.02);
            r_2 fontFamily = AppTypography.dmSansFamily;
            z_2 fontWeight = new z_2(400);
            int colorRes = com.fenrolin.common.ui.R.color.gray_500;
            long styleColor = v1.b_2.a(com.fenrolin.common.ui.R.color.gray_500, restartComposer);
            long letterSpacing = m9.a_2.f0(0.14);
            a0_2 counterStyle = new a0_2(styleColor, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight,
                    16645976);
            // 100 or fewer characters left switches the text to the error colour. More than that
            // keeps gray_500.
            if (remaining <= 100) {
                restartComposer.e(791780625);
                colorRes = com.fenrolin.mobile.client.R.color.error_red;
            } else {
                restartComposer.e(791780692);
            }
            long textColor = v1.b_2.a(colorRes, restartComposer);
            restartComposer.U(false);
            a3_2.b(remainingText, counterModifier, textColor, 0L, null, null, null, 0L, null, new j2.h_2(6), 0L, 0,
                    false, 0, 0, null, counterStyle, restartComposer, 0, 0, 65016);
        }
        g.u_2.c(restartComposer, false, false, true, false);
        g.u_2.c(restartComposer, false, false, true, false);
        g.u_2.c(restartComposer, false, false, true, false);
        restartComposer.U(false);
        e0_2$b endMarker = e0_2.a_5;
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            long finalColor = containerColor;
            final class ListRestart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    l0.j_2 nextComposer = (l0.j_2) first;
                    ((Number) second).intValue();
                    RsvpScreensKt.UserRsvpList(userRsvpList, onUserRsvpChange, onSaveClick, onCloseClick, saveEnabled,
                            finalModifier, finalColor, finalScrollState, nextComposer, x_2.H(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ListRestart() {
                    super(2);
                }
            }
            scope.d = new ListRestart();
        }
    }
}
