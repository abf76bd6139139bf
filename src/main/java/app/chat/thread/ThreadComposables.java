/*
 * Builds a message-thread screen from composable pieces. ThreadHeader wraps a chips-and-close row,
 * a title, the "To"/"From" lines and the action buttons into lambdas. It passes them, together
 * with the caller's content, to ThreadSlotsLayout. That method places the actions lambda in a box
 * and lists the other four slots as items of a column with 16 of padding on each side.
 * ThreadTextLabel shows one string. ThreadSlotsLayout and ThreadTextLabel pack per-parameter state
 * into a dirty bitmask and may skip their body, while all three methods register a restart lambda
 * that calls the same method again with the same arguments.
 */
package app.chat.thread;

import android.content.Context;

import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s0_2;

import app.avatar.ChipPaddings;
import app.theme.AppTypography;
import app.ui.buttons.PrimaryButtonColors;
import app.ui.buttons.PrimaryButtonDefaults;
import app.ui.buttons.PrimaryButtonKt;

import app.misc.k1_2;

import i0.a3_2;
import i0.k0_2;

import java.util.List;

import l0.d2_2;
import l0.e0_2$b;
import l0.j_2$a_2$a;
import l0.k2_2;
import l0.r3_2;
import l0.z2_2;

import r1.e_2$a_2$a;

import y.a_2$f;
import y.n1_2;
import y.t1_2;

/**
 * Holds only static methods and no fields. Every value reaches the nested lambda classes through
 * the enclosing method's parameters, which they capture.
 */
public final class ThreadComposables {
    /**
     * `defaults` has one bit per parameter in declaration order: header 1, title 2, recipients 4,
     * content 8, actions 0x10, modifier 0x20. `changed` gives each parameter a 3-bit field at bits
     * 3i+1..3i+3, so header uses 0xe, title 0x70, and so on up to modifier at 0x70000. Bit 0 sits
     * outside every field.
     */
    public static final void ThreadSlotsLayout(ui.p_2<? super l0.j_2, ? super Integer, ii.s_2> header,
            ui.p_2<? super l0.j_2, ? super Integer, ii.s_2> title,
            ui.p_2<? super l0.j_2, ? super Integer, ii.s_2> recipients,
            ui.p_2<? super l0.j_2, ? super Integer, ii.s_2> content,
            ui.q_2<? super y.h_2, ? super l0.j_2, ? super Integer, ii.s_2> actions, androidx.compose.ui.e_2 modifier,
            l0.j_2 composer, int changed, int defaults) {
        // Starts from the caller's fields. Each block below fills in only a field the caller left
        // at zero, or forces 6 into it when that parameter's default bit is set.
        int dirty = changed;
        l0.k_2 composerImpl = composer.o(-1902302823);
        // Header field: 6 when defaulted, otherwise 4 or 2 depending on k(header). For example, if
        // k returns false and changed is 0, dirty becomes 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.k(header) ? 4 : 2) | changed;
        }
        // Same rule one field up (shift 3), so 6, 4 and 2 become 0x30, 32 and 16.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.k(title) ? 32 : 16;
        }
        // Recipients field at shift 6: 0x180, 256 or 128.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.k(recipients) ? 256 : 128;
        }
        // Content field at shift 9: 0xc00, 2048 or 1024.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.k(content) ? 2048 : 1024;
        }
        // Actions field at shift 12: 0x6000, 16384 or 8192.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.k(actions) ? 16384 : 8192;
        }
        // Modifier field at shift 15: 0x30000, 131072 or 65536. All three branches keep the passed
        // modifier. It is swapped for the empty modifier only later, inside the non-skipped
        // branch.
        int modifierDefault = defaults & 0x20;
        androidx.compose.ui.e_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            resolvedModifier = modifier;
        } else if ((0x70000 & changed) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.H(modifier) ? 131072 : 65536;
        } else {
            resolvedModifier = modifier;
        }
        int dirtyFlags = dirty;
        // The mask 0x5b6db keeps bit 0 plus the low and high bit of each field, and 74898 asks for
        // the pattern of value 2 in all six fields: 2+16+128+1024+8192+65536. So each field must
        // hold 2 or 6 (the middle bit is ignored), and bit 0 of changed must be clear, before r()
        // is even consulted.
        if ((0x5b6db & dirtyFlags) == 74898 && composerImpl.r()) {
            composerImpl.w();
        } else {
            androidx.compose.ui.e_2 emptyModifier = androidx.compose.ui.e_2.a_2.c;
            // Only a defaulted modifier is replaced. A modifier the caller passed explicitly, even
            // the empty one, is used as given.
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            e0_2$b traceMarker = l0.e0_2.a_5;
            // Moves the modifier field from bits 16..18 down to bits 1..3. For example, 131072 >>
            // 15 = 4, and 4 & 0xe = 4.
            int boxFlags = dirtyFlags >> 15 & 0xe;
            composerImpl.e(733328855);
            p1.d0_2 measurePolicy = ((y.f_2) null).c(x0.a_2.a_3.a, false, composerImpl);
            composerImpl.e(-1323940314);
            int compositeKeyHash = k1.c_2.n(composerImpl);
            d2_2 localMap = composerImpl.P();
            r1.e_2.u.getClass();
            e_2$a constructor = r1.e_2.a_2.b_5;
            s0.a_2 materialized = p1.u_2.a(resolvedModifier);
            // For any boxFlags the shifted bits land in bits 13..15, while 0x1c00 keeps bits
            // 10..12. The masked part is therefore 0 and the result is 6, which makes the first
            // argument on the next call 6 >> 3 & 0x70 = 0.
            int materializedFlags = (boxFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.a instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            composerImpl.q();
            if (composerImpl.M) {
                composerImpl.u(constructor);
            } else {
                composerImpl.z();
            }
            a0.f_2.A(composerImpl, measurePolicy, r1.e_2.a_2.f_4);
            a0.f_2.A(composerImpl, localMap, r1.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
            if (composerImpl.M || !vi.i_2.a(composerImpl.e0(), compositeKeyHash)) {
                i1_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            i.b_2.b(materializedFlags >> 3 & 0x70, materialized, new z2_2<>(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // boxFlags never exceeds 0xe, so shifting it right by 6 gives 0 and scopeFlags is 6.
            int scopeFlags = boxFlags >> 6 & 0x70 | 6;
            composerImpl.e(1232695286);
            // A null actions lambda leaves the box without that slot. The flags passed combine
            // scopeFlags' low field (6) with the actions field moved from bits 13..15 to 4..6; for
            // example, actions field 16384 gives 6 | 32 = 38.
            if (actions != null) {
                actions.invoke(boxScope, composerImpl, scopeFlags & 0xe | dirtyFlags >> 9 & 0x70);
            }
            composerImpl.U(false);
            // The same 16 goes on all four sides and becomes the third argument of the list call
            // below.
            float contentPadding = 16;
            n1_2 padding = new n1_2(contentPadding, contentPadding, contentPadding, contentPadding);
            // These four slots are the keys for reusing the item-building lambda. actions and
            // modifier are not among them, so changing only those does not rebuild it.
            Object[] keys = {header, recipients, title, content};
            composerImpl.e(-568225417);
            boolean keysChanged = false;
            // Uses |= rather than ||, so H runs for every key even after one has already reported
            // a change.
            for (int index = 0; index < 4; index++) {
                keysChanged |= composerImpl.H(keys[index]);
            }
            Object listContent = composerImpl.e0();
            // The value read back through e0() is reused unless a key changed or it equals the
            // l0.j_2.a_2.a marker. In those cases a fresh ThreadItems is built, handed to M0, and
            // used.
            if (keysChanged || listContent == l0.j_2.a_2.a) {
                // Fills the lazy column with the header, recipients, title and content slots
                final class ThreadItems extends vi.k_2 implements ui.l_2 {
                    @Override
                    public final Object r(Object receiver) {
                        // The receiver is checked under the name "$this$LazyColumn" before any
                        // item is added.
                        z.g0_2 listScope = (z.g0_2) receiver;
                        vi.i_2.f(listScope, "$this$LazyColumn");
                        int itemFlags;
                        // Each item lambda captures the dirty flags as they were when this
                        // ThreadItems was built, and its own slot. The items are added as header,
                        // recipients, title, content, so recipients appear above the title despite
                        // the parameter order.
                        listScope.a(null, null,
                                s0.b_2.c(-451779277, new ThreadHeaderItem(itemFlags = dirtyFlags, header), true));
                        listScope.a(null, null,
                                s0.b_2.c(-2132888534, new ThreadRecipientsItem(itemFlags, recipients), true));
                        listScope.a(null, null, s0.b_2.c(-1586495893, new ThreadTitleItem(itemFlags, title), true));
                        listScope.a(null, null, s0.b_2.c(-1040103252, new ThreadContentItem(itemFlags, content), true));
                        return ii.s_2.a;
                    }

                    public ThreadItems() {
                        super(1);
                    }
                }
                ThreadItems items = new ThreadItems();
                composerImpl.M0(items);
                listContent = items;
            }
            composerImpl.U(false);
            z.c_2.a(emptyModifier, null, padding, false, null, null, null, false, (ui.l_2) listContent, composerImpl,
                    390, 250);
            ((g.u_2) null).c(composerImpl, false, true, false, false);
            e0_2$b traceMarkerEnd = l0.e0_2.a_5;
        }
        // The restart lambda repeats the call with every original argument. The modifier passed
        // back is the resolved one; if the default bit for it was set, that bit is still set and
        // the empty modifier is chosen again anyway.
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            androidx.compose.ui.e_2 finalModifier = resolvedModifier;
            final class ThreadSlotsLayoutRestart extends vi.k_2 implements ui.p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l0.j_2 restartComposer = (l0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changedArg is read and discarded. The captured `changed`, with bit 0 set,
                    // goes through da.x_2.H, and `defaults` is reused unchanged.
                    ThreadComposables.ThreadSlotsLayout(header, title, recipients, content, actions, finalModifier,
                            restartComposer, da.x_2.H(changed | 1), defaults);
                    return ii.s_2.a;
                }

                public ThreadSlotsLayoutRestart() {
                    super(2);
                }
            }
            restartScope.d = new ThreadSlotsLayoutRestart();
        }
    }

    /**
     * Bit 0 of `defaults` covers text and bit 1 covers modifier. Their fields in `changed` are 0xe
     * and 0x70, filled in the same way as in ThreadSlotsLayout.
     */
    public static final void ThreadTextLabel(String text, androidx.compose.ui.e_2 modifier, l0.j_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        // text is checked by name before anything else, whereas modifier gets no such check.
        vi.i_2.f(text, "text");
        l0.k_2 composerImpl = composer.o(-1917343436);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.H(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.H(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // 0x5b keeps bit 0 plus the low and high bit of both fields, and 18 = 2 + 16 means both
        // fields hold the pattern of value 2.
        if ((dirty & 0x5b) == 18 && composerImpl.r()) {
            composerImpl.w();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_2.c;
            }
            e0_2$b traceMarker = l0.e0_2.a_5;
            // The text and modifier fields pass through unchanged as the first two fields of the
            // flags. The last argument, 65532, goes with the long list of zero and null arguments
            // between them.
            a3_2.b(text, resolvedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    com.google.gson.internal.b_2.h(composerImpl), composerImpl, dirty & 0xe | dirty & 0x70, 0, 65532);
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            androidx.compose.ui.e_2 finalModifier = resolvedModifier;
            final class ThreadTextLabelRestart extends vi.k_2 implements ui.p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l0.j_2 restartComposer = (l0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Sets bit 0 of the caller's original flags and passes the result through
                    // da.x_2.H before recursing. The discarded changedArg plays no part.
                    int updatedChanged = da.x_2.H(changed | 1);
                    ThreadComposables.ThreadTextLabel(text, finalModifier, restartComposer, updatedChanged, defaults);
                    return ii.s_2.a;
                }

                public ThreadTextLabelRestart() {
                    super(2);
                }
            }
            restartScope.d = new ThreadTextLabelRestart();
        }
    }

    /**
     * Unlike the other two methods, this one builds no dirty mask and never skips its own body.
     * Each call builds four new lambda objects and calls ThreadSlotsLayout. The first 10
     * parameters have fields in `changed` and the rest in `changed1`, in 3-bit fields at bits 3i+1
     * counted from each int's own first parameter.
     */
    public static final void ThreadHeader(List<ThreadChip> threadChips, String threadTo, String threadFrom,
            String threadTitle, ui.p_2<? super l0.j_2, ? super Integer, ii.s_2> threadContent, boolean showChatAll,
            ui.a_2<ii.s_2> onClickChatAll, boolean showReply, ui.a_2<ii.s_2> onClickReply, boolean showDelete,
            ui.a_2<ii.s_2> onClickDelete, ui.a_2<ii.s_2> onCloseClick, androidx.compose.ui.e_2 modifier,
            l0.j_2 composer, int changed, int changed1, int defaults) {
        // The nine reference parameters are each checked under their own name. modifier is not
        // among them, and the booleans cannot be null.
        vi.i_2.f(threadChips, "threadChips");
        vi.i_2.f(threadTo, "threadTo");
        vi.i_2.f(threadFrom, "threadFrom");
        vi.i_2.f(threadTitle, "threadTitle");
        vi.i_2.f(threadContent, "threadContent");
        vi.i_2.f(onClickChatAll, "onClickChatAll");
        vi.i_2.f(onClickReply, "onClickReply");
        vi.i_2.f(onClickDelete, "onClickDelete");
        vi.i_2.f(onCloseClick, "onCloseClick");
        l0.k_2 composerImpl = composer.o(-1764674241);
        androidx.compose.ui.e_2 resolvedModifier;
        // Bit 12 of `defaults` belongs to modifier, the thirteenth parameter counting from zero.
        if ((defaults & 0x1000) != 0) {
            resolvedModifier = androidx.compose.ui.e_2.a_2.c;
        } else {
            resolvedModifier = modifier;
        }
        e0_2$b traceMarker = l0.e0_2.a_5;
        // Row with the thread chips and the close icon
        final class HeaderRow extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                l0.j_2 rowComposer = (l0.j_2) composerArg;
                // 0xb keeps bits 0, 1 and 3 of the lambda's own flags, and 2 is the value-2
                // pattern. Only then is r() consulted to skip the row.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && rowComposer.r()) {
                    rowComposer.w();
                } else {
                    e0_2$b rowTraceMarker = l0.e0_2.a_5;
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
                    androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.e(companion, 1.0F);
                    a_2$f arrangement = ((y.a_2) null).f;
                    x0.b_2.b_3 alignment = x0.a_2.a_3.k;
                    List<ThreadChip> chips = threadChips;
                    rowComposer.e(693286680);
                    p1.d0_2 measurePolicy = t1_2.a(arrangement, alignment, rowComposer);
                    rowComposer.e(-1323940314);
                    int compositeKeyHash = k1.c_2.n(rowComposer);
                    d2_2 localMap = rowComposer.y();
                    r1.e_2.u.getClass();
                    e_2$a constructor = r1.e_2.a_2.b_5;
                    s0.a_2 materialized = p1.u_2.a(rowModifier);
                    if (!(rowComposer.t() instanceof l0.d_2)) {
                        k1.c_2.t();
                        throw null;
                    }
                    rowComposer.q();
                    if (rowComposer.l()) {
                        rowComposer.u(constructor);
                    } else {
                        rowComposer.z();
                    }
                    a0.f_2.A(rowComposer, measurePolicy, r1.e_2.a_2.f_4);
                    a0.f_2.A(rowComposer, localMap, r1.e_2.a_2.e_4);
                    e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
                    if (rowComposer.l() || !vi.i_2.a(rowComposer.f(), compositeKeyHash)) {
                        ((g.u_2) null).b(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ((g.s_2) null).b(0, materialized, new z2_2<>(rowComposer), rowComposer, 2058660585);
                    // Draws the chip list from the captured threadChips with ChipPaddings.padding1
                    // before the close icon. The items therefore come first in the row.
                    ThreadChipListKt.threadChipList(chips, ChipPaddings.padding1, null, rowComposer, 56, 4);
                    rowComposer.e(1157296644);
                    ui.a_2<ii.s_2> closeClick = onCloseClick;
                    // A new ActionCallback around onCloseClick is built only when H reports a
                    // change or the stored value is the l0.j_2.a_2.a marker. Otherwise the object
                    // read back from f() is used again.
                    boolean closeChanged = rowComposer.H(closeClick);
                    Object closeCallback = rowComposer.f();
                    if (closeChanged || closeCallback == l0.j_2.a_2.a) {
                        closeCallback = new ActionCallback(closeClick);
                        rowComposer.A(closeCallback);
                    }
                    rowComposer.E();
                    // The close click handler reaches the icon only through this modifier, and the
                    // icon itself is given no click target.
                    androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.e_2.c(companion, false,
                            (ui.a_2) closeCallback, 7);
                    // The close icon takes its tint from the theme colours via i(), so it follows
                    // the same colour source as the title's base style.
                    k0_2.a(v1.d_2.a(com.fenrolin.mobile.client.R.drawable.ic_close, rowComposer), null,
                            closeModifier, ((i0.l_2) rowComposer.G(i0.m_2.a_5)).i(), rowComposer, 56, 0);
                    rowComposer.E();
                    rowComposer.F();
                    rowComposer.E();
                    rowComposer.E();
                }
                return ii.s_2.a;
            }

            public HeaderRow() {
                super(2);
            }
        }
        // Title text. A base style uses the theme colour i(), size g0(24), weight 700 and
        // AppTypography.fontFamily. A copy replaces the colour with d(), and a further copy sets
        // g0(36) in another slot. Each copy keeps everything else from the style before it.
        final class TitleText extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                l0.j_2 titleComposer = (l0.j_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && titleComposer.r()) {
                    titleComposer.w();
                } else {
                    e0_2$b titleTraceMarker = l0.e0_2.a_5;
                    String title = threadTitle;
                    r3_2 colorsLocal;
                    y1.a0_2 baseStyle = new y1.a0_2(((i0.l_2) titleComposer.G(colorsLocal = i0.m_2.a_5)).i(),
                            m9.a_2.g0(24), new d2.z_2(700), AppTypography.fontFamily, 0L, null, 0L, 16777176);
                    y1.a0_2 coloredStyle = y1.a0_2.a(16777214, ((i0.l_2) titleComposer.G(colorsLocal)).d(), 0L, 0L,
                            0L, null, baseStyle, null, null, null, null);
                    // threadTitle is parameter index 3, so its field in `changed` sits at bits
                    // 10..12. Shifting by 9 moves it to bits 1..3, the text field of the call.
                    a3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            y1.a0_2.a(16777213, 0L, m9.a_2.g0(36), 0L, 0L, null, coloredStyle, null, null, null, null),
                            titleComposer, changed >> 9 & 0xe, 0, 65534);
                }
                return ii.s_2.a;
            }

            public TitleText() {
                super(2);
            }
        }
        // "To" and "From" lines, each shown only when its text is not empty
        final class Recipients extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                l0.j_2 recipientsComposer = (l0.j_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && recipientsComposer.r()) {
                    recipientsComposer.w();
                } else {
                    e0_2$b recipientsTraceMarker = l0.e0_2.a_5;
                    recipientsComposer.e(1232691430);
                    String to = threadTo;
                    // toPresent is 1 for any non-empty threadTo, so an empty string skips the
                    // whole "To" block. Unlike the "From" block below, this group is opened before
                    // the test.
                    int length = to.length();
                    int nonEmpty = 1;
                    int toPresent = length > 0 ? 1 : 0;
                    j_2$a_2$a empty = l0.j_2.a_2.a;
                    if (toPresent != 0) {
                        recipientsComposer.e(-785906239);
                        Context context = (Context) recipientsComposer.G(s0_2.b_5);
                        recipientsComposer.e(511388516);
                        boolean keysChanged = recipientsComposer.H(to) | recipientsComposer.H(context);
                        Object label = recipientsComposer.f();
                        if (keysChanged || label == empty) {
                            // The label is rebuilt only when threadTo or the Context changed, or
                            // nothing is stored yet. For threadTo "team" it reads as the label_to
                            // string, then ": team", and only the first part carries the d2.z_2.G
                            // style.
                            y1.b_2.a_2 builder = new y1.b_2.a_2();
                            int styleIndex = builder.e(new y1.u_2(0L, 0L, d2.z_2.G, null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, 65531));
                            // The style index pushed above is released in finally, so the
                            // remaining text is appended outside the styled range even if
                            // getString throws.
                            try {
                                String string = context.getString(com.fenrolin.mobile.client.R.string.label_to);
                                vi.i_2.e(string, "context.getString(R.string.label_to)");
                                builder.b(string);
                                ii.s_2 unit = ii.s_2.a;
                            } finally {
                                builder.d(styleIndex);
                            }
                            builder.b(": ".concat(to));
                            label = builder.f();
                            recipientsComposer.A(label);
                        }
                        recipientsComposer.E();
                        y1.b_2 annotated = (y1.b_2) label;
                        recipientsComposer.E();
                        a3_2.c(annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, com.google.gson.internal.b_2.h(recipientsComposer), recipientsComposer, 0, 0,
                                131070);
                    }
                    recipientsComposer.E();
                    String from = threadFrom;
                    // Same test as for "To": an empty threadFrom hides the line, and nonEmpty
                    // supplies the true value.
                    if ((from.length() <= 0 ? 0 : nonEmpty) != 0) {
                        recipientsComposer.e(1193679730);
                        Context context = (Context) recipientsComposer.G(s0_2.b_5);
                        recipientsComposer.e(511388516);
                        boolean keysChanged = recipientsComposer.H(from) | recipientsComposer.H(context);
                        Object label = recipientsComposer.f();
                        // Built the same way as the "To" label, with label_from and keyed on
                        // threadFrom and the same Context.
                        if (keysChanged || label == empty) {
                            y1.b_2.a_2 builder = new y1.b_2.a_2();
                            int styleIndex = builder.e(new y1.u_2(0L, 0L, d2.z_2.G, null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, 65531));
                            try {
                                String string = context.getString(com.fenrolin.mobile.client.R.string.label_from);
                                vi.i_2.e(string, "context.getString(R.string.label_from)");
                                builder.b(string);
                                ii.s_2 unit = ii.s_2.a;
                            } finally {
                                builder.d(styleIndex);
                            }
                            builder.b(": ".concat(from));
                            label = builder.f();
                            recipientsComposer.A(label);
                        }
                        recipientsComposer.E();
                        y1.b_2 annotated = (y1.b_2) label;
                        recipientsComposer.E();
                        a3_2.c(annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, com.google.gson.internal.b_2.h(recipientsComposer), recipientsComposer, 0, 0,
                                131070);
                    }
                }
                return ii.s_2.a;
            }

            public Recipients() {
                super(2);
            }
        }
        // Delete button and the row with the reply and chat-all buttons
        final class ActionButtons extends vi.k_2 implements ui.q_2 {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                y.h_2 boxScope = (y.h_2) scopeArg;
                l0.j_2 actionsComposer = (l0.j_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // The box scope is checked under the name "$this$ReadOnlyCommunication".
                vi.i_2.f(boxScope, "$this$ReadOnlyCommunication");
                // If the caller left the scope field at zero, it is filled with 4 or 2 by
                // H(boxScope). The same 0x5b / 18 test as ThreadTextLabel then decides the skip.
                if ((((flags & 0xe) == 0 ? flags | (actionsComposer.H(boxScope) ? 4 : 2) : flags) & 0x5b) == 18
                        && actionsComposer.r()) {
                    actionsComposer.w();
                } else {
                    e0_2$b actionsTraceMarker = l0.e0_2.a_5;
                    actionsComposer.e(1232692134);
                    boolean deleteVisible = showDelete;
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
                    // The delete button is placed on its own through boxScope.d with x0.a_2.a_3.g,
                    // inset by 16. It is independent of the reply and chat-all row.
                    if (deleteVisible) {
                        androidx.compose.ui.e_2 deleteModifier = boxScope.d(
                                androidx.compose.foundation.layout.d_2.e(companion, 16), x0.a_2.a_3.g);
                        String deleteText = a0.f_2.C(com.fenrolin.mobile.client.R.string.delete_button_text,
                                actionsComposer);
                        n1_2 defaultPadding = PrimaryButtonDefaults.defaultPadding;
                        actionsComposer.e(71353932);
                        float borderWidth = i0.c_2.d;
                        r3_2 colorsLocal = i0.m_2.a_5;
                        long borderColor = ((i0.l_2) actionsComposer.G(colorsLocal)).c();
                        k1_2 borderBrush = new k1_2(borderColor);
                        // The border uses width i0.c_2.d and a k1_2 brush from the theme colour
                        // c(). The same c() value is reused as the content colour.
                        u.q_2 border = new u.q_2(borderWidth, borderBrush);
                        i0.p_2 buttonColors = i0.c_2.a(((i0.l_2) actionsComposer.G(colorsLocal)).e(), actionsComposer,
                                0, 14);
                        long contentColor = ((i0.l_2) actionsComposer.G(colorsLocal)).c();
                        PrimaryButtonColors deleteColors = new PrimaryButtonColors(border, buttonColors, contentColor);
                        actionsComposer.E();
                        // onClickDelete is parameter 10, the first field of changed1 at bits 1..3.
                        // Shifting left by 3 moves it to bits 4..6, the field of PrimaryButton's
                        // second parameter.
                        PrimaryButtonKt.PrimaryButton(deleteText, onClickDelete, deleteModifier, deleteColors, null,
                                null, actionsComposer, changed1 << 3 & 0x70 | 0, 48);
                    }
                    actionsComposer.E();
                    boolean replyVisible = showReply;
                    Boolean replyKey = replyVisible;
                    boolean chatAllVisible = showChatAll;
                    Boolean chatAllKey = chatAllVisible;
                    actionsComposer.e(511388516);
                    // Caches replyVisible || chatAllVisible under both booleans as keys. It is
                    // recomputed only when either key reports a change or nothing is stored yet.
                    boolean keysChanged = actionsComposer.H(replyKey) | actionsComposer.H(chatAllKey);
                    Object anyVisible = actionsComposer.f();
                    if (keysChanged || anyVisible == l0.j_2.a_2.a) {
                        anyVisible = replyVisible || chatAllVisible;
                        actionsComposer.A(anyVisible);
                    }
                    actionsComposer.E();
                    // The whole row, including its layout setup, is skipped when both buttons are
                    // hidden. One visible button is enough to compose it.
                    if ((Boolean) anyVisible) {
                        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.d_2.e(
                                boxScope.d(companion, x0.a_2.a_3.i), 16);
                        x0.b_2.b_3 alignment = x0.a_2.a_3.k;
                        // The row keeps a gap of 8 between the buttons and sits at x0.a_2.a_3.i in
                        // the box, inset by 16.
                        y.a_2.h_2 arrangement = ((y.a_2) null).g(8);
                        ui.a_2<ii.s_2> replyClick = onClickReply;
                        ui.a_2<ii.s_2> chatAllClick = onClickChatAll;
                        actionsComposer.e(693286680);
                        p1.d0_2 measurePolicy = t1_2.a(arrangement, alignment, actionsComposer);
                        actionsComposer.e(-1323940314);
                        int compositeKeyHash = k1.c_2.n(actionsComposer);
                        d2_2 localMap = actionsComposer.y();
                        r1.e_2.u.getClass();
                        e_2$a constructor = r1.e_2.a_2.b_5;
                        s0.a_2 materialized = p1.u_2.a(rowModifier);
                        if (!(actionsComposer.t() instanceof l0.d_2)) {
                            k1.c_2.t();
                            throw null;
                        }
                        actionsComposer.q();
                        if (actionsComposer.l()) {
                            actionsComposer.u(constructor);
                        } else {
                            actionsComposer.z();
                        }
                        a0.f_2.A(actionsComposer, measurePolicy, r1.e_2.a_2.f_4);
                        a0.f_2.A(actionsComposer, localMap, r1.e_2.a_2.e_4);
                        e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
                        if (actionsComposer.l() || !vi.i_2.a(actionsComposer.f(), compositeKeyHash)) {
                            ((g.u_2) null).b(compositeKeyHash, actionsComposer, compositeKeyHash, setCompositeKeyHash);
                        }
                        materialized.invoke(new z2_2(actionsComposer), actionsComposer, Integer.valueOf(0));
                        actionsComposer.e(2058660585);
                        actionsComposer.e(-378569363);
                        // The outer `changed` is read here to forward the click handlers' fields,
                        // not the row's own flags.
                        int outerFlags = changed;
                        if (replyVisible) {
                            // onClickReply is parameter 8, with its field at bits 25..27. Shifting
                            // right by 21 puts it at bits 4..6. The defaults mask 52 sets bits 2,
                            // 4 and 5, so the modifier and the two trailing null arguments are
                            // left to defaults.
                            PrimaryButtonKt.PrimaryButton(
                                    a0.f_2.C(com.fenrolin.mobile.client.R.string.reply_button_text, actionsComposer),
                                    replyClick, null, PrimaryButtonDefaults.colors(actionsComposer), null, null,
                                    actionsComposer, outerFlags >> 21 & 0x70 | 0, 52);
                        }
                        actionsComposer.E();
                        actionsComposer.e(1232693417);
                        if (chatAllVisible) {
                            // onClickChatAll is parameter 6, with its field at bits 19..21, and
                            // shifting right by 15 puts it at bits 4..6. The defaults mask 20
                            // omits bit 5, because the ic_chattable_bubble drawable is passed in
                            // that slot.
                            PrimaryButtonKt.PrimaryButton(
                                    a0.f_2.C(com.fenrolin.mobile.client.R.string.chat_all_button_text,
                                            actionsComposer),
                                    chatAllClick, null, PrimaryButtonDefaults.colors(actionsComposer), null,
                                    com.fenrolin.mobile.client.R.drawable.ic_chattable_bubble, actionsComposer,
                                    outerFlags >> 15 & 0x70 | 0, 20);
                        }
                        actionsComposer.E();
                        actionsComposer.E();
                        actionsComposer.F();
                        actionsComposer.E();
                        actionsComposer.E();
                    }
                }
                return ii.s_2.a;
            }

            public ActionButtons() {
                super(3);
            }
        }
        // 0x61b6 is 6 + 0x30 + 0x180 + 0x6000, value 6 for the four lambdas built here.
        // threadContent (index 4, bits 13..15) moves down by 3 into the content field at 10..12.
        // modifier (field 2 of changed1, bits 7..9) moves up by 9 into bits 16..18. defaults is 0
        // because every slot is supplied.
        ThreadSlotsLayout(s0.b_2.b(composerImpl, 1309486248, new HeaderRow()),
                s0.b_2.b(composerImpl, 1138646791, new TitleText()),
                s0.b_2.b(composerImpl, 967807334, new Recipients()), threadContent,
                s0.b_2.b(composerImpl, -948270227, new ActionButtons()), resolvedModifier, composerImpl,
                changed >> 3 & 0x1c00 | 0x61b6 | changed1 << 9 & 0x70000, 0);
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            androidx.compose.ui.e_2 finalModifier = resolvedModifier;
            final class ThreadHeaderRestart extends vi.k_2 implements ui.p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l0.j_2 restartComposer = (l0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Recurses with every captured argument. Only `changed` gets bit 0 set before
                    // da.x_2.H, while changed1 passes through H as is.
                    ThreadComposables.ThreadHeader(threadChips, threadTo, threadFrom, threadTitle, threadContent,
                            showChatAll, onClickChatAll, showReply, onClickReply, showDelete, onClickDelete,
                            onCloseClick, finalModifier, restartComposer, da.x_2.H(changed | 1), da.x_2.H(changed1),
                            defaults);
                    return ii.s_2.a;
                }

                public ThreadHeaderRestart() {
                    super(2);
                }
            }
            restartScope.d = new ThreadHeaderRestart();
        }
    }
}
