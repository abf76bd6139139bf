package app.avatar;

import androidx.compose.ui.node.e_2$a;

import app.event.ui.EventTextStyles;

import app.ui.buttons.PrimaryButtonKt;

import app.misc.h1_2;

import da.x_2;

import e0.h_2;

import i0.a3_2;

import ii.s_2;

import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.j_2;
import l0.k2_2;
import l0.k_2;
import l0.z2_2;

import p1.d0_2;
import p1.u_2;

import r1.e_2$a_2$a;

import u.q_2;

import app.functions.p_2;

import vi.i_2;

import y.m_2;

/**
 * Card inviting the user to find more programs, with a sign-up button.
 */
public final class SignUpBanner {
    /**
     * Slots are onSignUpNowClick 0xe, modifier 0x70, elevation 0x380, border 0x1c00 and shape
     * 0xe000. Defaults bits 2, 4, 8 and 0x10 select e_2.a_2.c, elevation 4, a null border and
     * h_2.c(8).
     */
    public static final void show(ui.a_2<s_2> onSignUpNowClick, androidx.compose.ui.e_2 modifier, float elevation,
            q_2 border, h1_2 shape, j_2 composer, int changed, int defaults) {
        int dirty = changed;
        i_2.f(onSignUpNowClick, "onSignUpNowClick");
        k_2 group = composer.o(781152181);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.k(onSignUpNowClick) ? 4 : 2) | changed;
        }
        int modifierDefaulted = defaults & 2;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= group.H(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int elevationDefaulted = defaults & 4;
        if (elevationDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.g(elevation) ? 256 : 128;
        }
        int borderDefaulted = defaults & 8;
        q_2 actualBorder;
        if (borderDefaulted != 0) {
            dirty |= 0xc00;
            actualBorder = border;
        } else if ((changed & 0x1c00) == 0) {
            actualBorder = border;
            dirty |= group.H(border) ? 2048 : 1024;
        } else {
            actualBorder = border;
        }
        h1_2 actualShape;
        if ((changed & 0xe000) == 0) {
            int shapeBits;
            // A defaulted shape records 2 without comparing. Its slot is cleared again once the
            // default shape is applied, so no bits describe the caller's argument.
            if ((defaults & 0x10) == 0) {
                actualShape = shape;
                if (group.H(shape)) {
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
        // 9362 is 2 + 16 + 128 + 1024 + 8192, so all five slots must read 2 before the card is
        // skipped.
        if ((0xb6db & dirty) == 9362 && group.r()) {
            group.w();
        } else {
            group.y0();
            if ((changed & 1) != 0 && !group.b0()) {
                group.w();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefaulted != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.c;
                }
                if (elevationDefaulted != 0) {
                    elevation = 4;
                }
                if (borderDefaulted != 0) {
                    actualBorder = null;
                }
                if ((defaults & 0x10) != 0) {
                    actualShape = h_2.c(8);
                    dirty &= ~0xe000;
                }
            }
            group.V();
            e0_2$b composerKey = e0_2.a_5;
            int finalDirty = dirty;
            // Column with headline, subcopy and the sign-up button
            final class BannerContent extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 content = (j_2) composerArg;
                    // Mask 0xb keeps the low two bits of slot 0 and bit 3. A result of 2 means
                    // slot 0 read 2 with bit 3 clear.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && content.r()) {
                        content.w();
                    } else {
                        e0_2$b innerKey = e0_2.a_5;
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.f(
                                androidx.compose.foundation.layout.d_2.e(androidx.compose.ui.e_2.a_2.c, 16));
                        y.a_2.h_2 spacing = ((y.a_2) null).g(8);
                        ui.a_2<s_2> onClick = onSignUpNowClick;
                        content.e(-483455358);
                        d0_2 measurePolicy = m_2.a(spacing, x0.a_2.a_3.m, content);
                        content.e(-1323940314);
                        int compositeKeyHash = k1.c_2.n(content);
                        d2_2 compositionLocalMap = content.y();
                        r1.e_2.u.getClass();
                        e_2$a nodeFactory = r1.e_2.a_2.b_5;
                        s0.a_2 materialized = u_2.a(columnModifier);
                        // If k1.c_2.t() returns, throw null raises a NullPointerException, so
                        // layout never continues when content.t() is not an l0.d_2.
                        if (!(content.t() instanceof l0.d_2)) {
                            k1.c_2.t();
                            throw null;
                        }
                        content.q();
                        // When content.l() is true the node is created through nodeFactory,
                        // otherwise content.z() is called. The measure policy and local map are
                        // set in both cases.
                        if (content.l()) {
                            content.u(nodeFactory);
                        } else {
                            content.z();
                        }
                        a0.f_2.A(content, measurePolicy, r1.e_2.a_2.f_4);
                        a0.f_2.A(content, compositionLocalMap, r1.e_2.a_2.e_4);
                        e_2$a_2$a setHash = r1.e_2.a_2.i;
                        if (content.l() || !i_2.a(content.f(), compositeKeyHash)) {
                            ((g.u_2) null).b(compositeKeyHash, content, compositeKeyHash, setHash);
                        }
                        ((g.s_2) null).b(0, materialized, new z2_2<>(content), content, 2058660585);
                        a3_2.b(a0.f_2.C(com.fenrolin.mobile.client.R.string.find_more_programs, content), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                EventTextStyles.headlineStyleWithColor(content), content, 0, 0, 65534);
                        a3_2.b(a0.f_2.C(com.fenrolin.mobile.client.R.string.register_now_subcopy, content), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                EventTextStyles.titleStyle(content), content, 0, 0, 65534);
                        // Shifting by 3 moves the onSignUpNowClick slot 0xe into 0x70, the slot of
                        // PrimaryButton's second argument, which receives onClick.
                        PrimaryButtonKt.PrimaryButton(a0.f_2.C(com.fenrolin.mobile.client.R.string.sign_up, content),
                                onClick, null, null, null, null, content, finalDirty << 3 & 0x70, 60);
                        content.E();
                        content.F();
                        content.E();
                        content.E();
                    }
                    return s_2.a;
                }

                public BannerContent() {
                    super(2);
                }
            }
            // Remaps this call's slots to the argument order of i0.h_2.a. Modifier 0x70 >> 3 lands
            // at 0xe, shape 0xe000 >> 9 at 0x70, border 0x1c00 << 3 at 0xe000, and elevation 0x380
            // << 9 at 0x70000. 0x180000 (6 << 18) is added for slot 0x380000. Example: shape bits
            // 0x4000 >> 9 = 0x20.
            i0.h_2.a(actualModifier, actualShape, actualBorder, elevation, s0.b_2.b(group, 1854762712, new BannerContent()),
                    group, dirty >> 3 & 0xe | 0x180000 | dirty >> 9 & 0x70 | dirty << 3 & 0xe000 | dirty << 9 & 0x70000,
                    12);
        }
        // The rerun passes the resolved modifier, elevation, border and shape together with the
        // original defaults bits.
        k2_2 scope = group.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = actualModifier;
            float finalElevation = elevation;
            q_2 finalBorder = actualBorder;
            h1_2 finalShape = actualShape;
            final class Restart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    SignUpBanner.show(onSignUpNowClick, finalModifier, finalElevation, finalBorder, finalShape,
                            restartComposer, x_2.H(changed | 1), defaults);
                    return s_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }
}
