/*
 * Builds the message detail view. messageDetail folds its six arguments into change flags and,
 * unless it may skip, makes one announcement chip and a content lambda with a sender label and an
 * HTML body, then passes chip, title, content and onCloseClick to ThreadComposables.ThreadHeader.
 * htmlView shows the HTML through j8.f_2.a, keeping one remembered state object whose content is
 * reset to the current data on each run and one UriClickWebViewClient that sends intercepted URLs
 * to onUriClick. Both functions register a restart lambda that repeats the call.
 */
package app.chat.thread;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s0_2;

import bl.h1_2;

import java.util.List;

import l0.d2_2;
import l0.e0_2$b;
import l0.j_2$a_2$a;
import l0.k2_2;
import l0.z2_2;

import r1.e_2$a_2$a;

public final class MessageDetailKt {

    /**
     * Each argument owns a three-bit slot of changed and dirty (modifier 0xe, title 0x70, sender
     * 0x380, contentValue 0x1c00, onCloseClick 0xe000, onUriClick 0x70000); bits 1 through 32 of
     * defaults mark arguments one to six as defaulted.
     */
    public static final void messageDetail(androidx.compose.ui.e_2 modifier, String title, String sender, String contentValue, ui.a_2<ii.s_2> onCloseClick, ui.l_2<? super Uri, ii.s_2> onUriClick, l0.j_2 composer, int changed, int defaults) {
        int dirty;
        vi.i_2.f(title, "title");
        vi.i_2.f(sender, "sender");
        vi.i_2.f(contentValue, "contentValue");
        vi.i_2.f(onCloseClick, "onCloseClick");
        vi.i_2.f(onUriClick, "onUriClick");
        l0.k_2 construct = composer.o(-515099954);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // A defaulted slot gets 0b11 one bit up (6 here, then 48, 384 and so on below), which
            // the skip test treats like an unchanged value.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Only a slot the caller left at 0 is filled: 4 when construct.H(modifier) is true,
            // else 2.
            dirty = changed | (construct.H(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= construct.H(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= construct.H(sender) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= construct.H(contentValue) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= construct.k(onCloseClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= construct.k(onUriClick) ? 131072 : 65536;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((374491 & dirty) != 74898 || !construct.r()) {
            if (defaultModifier != 0) {
                // The default is applied after the skip test, so the restart lambda below captures
                // the resolved modifier.
                modifier = androidx.compose.ui.e_2.a_2.c;
            }
            e0_2$b traceKey = l0.e0_2.a_5;
            construct.e(-369811553);
            Context context = (Context) construct.G(s0_2.b_5);
            vi.i_2.f(context, "context");
            String stringResource = context.getString(com.fenrolin.mobile.client.R.string.announcement);
            vi.i_2.e(stringResource, "context.getString(R.string.announcement)");
            long chipColor = al.c_2.g(4292598747L);
            CommThreadChip chip = new CommThreadChip(stringResource, chipColor, false);
            construct.U(false);
            // chips is a List built from this single chip and becomes ThreadHeader's first
            // argument.
            List chips = h1_2.J(chip);
            // A final copy of dirty, needed because dirty is reassigned and the local class below
            // can only read effectively final variables.
            final int diff = dirty;
            final class MessageDetailContent extends vi.k_2 implements ui.p_2 {
                MessageDetailContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    l0.j_2 composer2 = (l0.j_2) o;
                    // 0xb keeps bits 0, 1 and 3: a value of 2, with composer2.r() true, calls
                    // composer2.w() instead of building the column; 3, or any value with bit 3
                    // set, builds it.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer2.r()) {
                        composer2.w();
                    } else {
                        e0_2$b traceKey2 = l0.e0_2.a_5;
                        composer2.e(-483455358);
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
                        p1.d0_2 columnMeasurePolicy = y.m_2.a(y.a_2.c, x0.a_2.a_3.m, composer2);
                        composer2.e(-1323940314);
                        int compositeKeyHash = k1.c_2.n(composer2);
                        d2_2 localMap = composer2.y();
                        r1.e_2.u.getClass();
                        e_2$a nodeFactory = r1.e_2.a_2.b_5;
                        s0.a_2 skippableContent = p1.u_2.a(companion);
                        if (!(composer2.t() instanceof l0.d_2)) {
                            k1.c_2.t();
                            throw null;
                        }
                        composer2.q();
                        if (composer2.l()) {
                            composer2.u(nodeFactory);
                        } else {
                            composer2.z();
                        }
                        a0.f_2.A(composer2, columnMeasurePolicy, r1.e_2.a_2.f_4);
                        a0.f_2.A(composer2, localMap, r1.e_2.a_2.e_4);
                        e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
                        if (composer2.l() || !vi.i_2.a(composer2.f(), compositeKeyHash)) {
                            ((g.u_2) null).b(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        ((g.s_2) null).b(0, skippableContent, new z2_2<>(composer2), composer2, 2058660585);
                        ThreadComposables.ThreadTextLabel(a0.f_2.D(com.fenrolin.mobile.client.R.string.from, new Object[]{sender}, composer2), null, composer2, 0, 2);
                        androidx.compose.ui.e_2 fillMaxWidth = androidx.compose.foundation.layout.e_2.d(companion);
                        // Flags for htmlView: diff >> 9 & 0xe moves contentValue's slot (0x1c00)
                        // to the data slot, diff >> 12 & 0x70 moves onUriClick's slot (0x70000) to
                        // the callback slot, and 0x180 marks the locally built fillMaxWidth the
                        // way a defaulted argument is marked.
                        MessageDetailKt.htmlView(contentValue, onUriClick, fillMaxWidth, composer2, diff >> 12 & 0x70 | (diff >> 9 & 0xe | 0x180));
                        composer2.E();
                        composer2.F();
                        composer2.E();
                        composer2.E();
                    }
                    return ii.s_2.a;
                }
            }
            // The content lambda reads sender, contentValue, onUriClick and diff from this call
            // and is given to ThreadHeader as its fifth argument.
            s0.a_2 content = s0.b_2.b(construct, 1095474163, new MessageDetailContent());
            DefaultAction1 INSTANCE$default = DefaultAction1.INSTANCE;
            DefaultAction2 INSTANCE$default2 = DefaultAction2.INSTANCE;
            String str2 = "";
            DefaultAction3 INSTANCE$default3 = DefaultAction3.INSTANCE;
            int shifted = dirty << 6;
            // The first flag word covers arguments one to ten, so shifted & 0x1c00 moves title's
            // slot into the fourth slot. The second word starts at the eleventh argument: 6 marks
            // DefaultAction3, dirty >> 9 & 0x70 puts onCloseClick's slot into its second slot, and
            // shifted & 0x380 puts the modifier's slot into its third.
            ThreadComposables.ThreadHeader(chips, str2, str2, title, content, false, INSTANCE$default, false, INSTANCE$default2, false, INSTANCE$default3, onCloseClick, modifier, construct, shifted & 0x1c00 | 0x36db61b0, dirty >> 9 & 0x70 | 6 | shifted & 0x380, 0);
        } else {
            // On the skip path the chip, content lambda and ThreadHeader call are all bypassed.
            construct.w();
        }
        k2_2 endRestartGroup = construct.X();
        if (endRestartGroup != null) {
            // modifier is reassigned above, so this effectively final copy is what the local class
            // can capture.
            androidx.compose.ui.e_2 restartModifier = modifier;
            final class MessageDetailRestart extends vi.k_2 implements ui.p_2 {
                MessageDetailRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    l0.j_2 composer2 = (l0.j_2) o;
                    ((Number) o1).intValue();
                    // The rerun passes the original defaults, so a defaulted modifier is replaced
                    // again on that run.
                    messageDetail(restartModifier, title, sender, contentValue, onCloseClick, onUriClick, composer2, da.x_2.H(changed | 1), defaults);
                    return ii.s_2.a;
                }
            }
            endRestartGroup.d = new MessageDetailRestart();
        }
    }

    /**
     * Uses the same slot layout as messageDetail for three arguments (data 0xe, onUriClick 0x70,
     * modifier 0x380); there is no defaults mask, so every argument must be supplied.
     */
    public static final void htmlView(String data, ui.l_2<? super Uri, ii.s_2> onUriClick, androidx.compose.ui.e_2 modifier, l0.j_2 composer, int changed) {
        int dirty;
        l0.k_2 construct = composer.o(377870155);
        if ((changed & 14) == 0) {
            dirty = changed | (construct.H(data) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= construct.k(onUriClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= construct.H(modifier) ? 256 : 128;
        }
        // 731 and 146 apply messageDetail's skip rule to three slots: 146 is 2 in each slot, so a
        // 4 from construct.H or construct.k in any slot forces the body.
        if ((dirty & 731) != 146 || !construct.r()) {
            e0_2$b traceKey = l0.e0_2.a_5;
            vi.i_2.f(data, "data");
            construct.e(-1814294844);
            construct.e(-492369756);
            // construct.e0() yields the object kept from an earlier run, or l0.j_2.a_2.a on the
            // first; only then is a new object built and stored with M0, so one instance lasts
            // across runs.
            Object it$iv$iv = construct.e0();
            j_2$a_2$a empty = l0.j_2.a_2.a;
            if (it$iv$iv == empty) {
                j8.d_2.a_2 initialContent = new j8.d_2.a_2(data, null, "utf-8", null, null);
                j8.l_2 newState = new j8.l_2(initialContent);
                construct.M0(newState);
                it$iv$iv = newState;
            }
            construct.U(false);
            j8.l_2 webViewState2 = (j8.l_2) it$iv$iv;
            // The remembered state always shows the latest data
            j8.d_2.a_2 webContent = new j8.d_2.a_2(data, null, "utf-8", null, null);
            webViewState2.getClass();
            // Without this assignment, new data would be ignored, because the remembered object
            // was built from the data of its first run.
            webViewState2.b.setValue(webContent);
            construct.U(false);
            construct.e(-492369756);
            Object selector = construct.e0();
            if (selector == empty) {
                // Built once with the onUriClick of the first run; a later run with another
                // callback keeps this client and its first callback.
                selector = new UriClickWebViewClient(onUriClick);
                construct.M0(selector);
            }
            construct.U(false);
            // dirty >> 3 & 0x70 moves the modifier's slot (0x380) into the second slot, since
            // modifier is the second argument of j8.f_2.a.
            j8.f_2.a(webViewState2, modifier, false, null, null, null, (UriClickWebViewClient) selector, null, null, construct, dirty >> 3 & 0x70 | 0x180180, 440);
        } else {
            construct.w();
        }
        k2_2 endRestartGroup = construct.X();
        if (endRestartGroup != null) {
            // Stores the caller's changed, not dirty; HtmlViewLambda sets bit 0 when it reruns.
            endRestartGroup.d = new HtmlViewLambda(data, onUriClick, modifier, changed);
        }
    }
}
