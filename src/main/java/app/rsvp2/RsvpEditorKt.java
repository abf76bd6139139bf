package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.i1_2;
import androidx.compose.foundation.layout.LayoutWeightElement;

import components.AppTextKt;
import components.TextSizeSpec;

import d2.z_2;

import da.x_2;

import kotlin.Unit;

import l0.d2_2;
import l0.k2_2;
import l0.z2_2;

import p1.d0_2;
import p1.u_2;

import theme.ComposeThemeAppTypography;

import app.functions.p_2;

import y.t1_2;

import y1.a0_2;

public final class RsvpEditorKt {
    /**
     * Each parameter owns a three-bit slot in $changed and $dirty1: userName bits 1-3 (mask 14),
     * upcomingRsvpSelection bits 4-6 (112), onRsvpSelection bits 7-9 (896) and modifier bits 10-12
     * (7168). A set $default bit fills that slot with 6 without asking ktCompose.
     */
    public static final void RsvpEditor(final String userName, final RsvpChoice upcomingRsvpSelection, final ui.l_2<? super RsvpChoice, s_2> onRsvpSelection, androidx.compose.ui.e_2 modifier, l0.j_2 $composer, final int $changed, final int $default) {
        int $dirty1 = $changed;
        androidx.compose.ui.e_2 modifier2;
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(upcomingRsvpSelection, "upcomingRsvpSelection");
        Intrinsics.checkNotNullParameter(onRsvpSelection, "onRsvpSelection");
        l0.k_2 ktCompose = $composer.o(-453319795);
        if (($default & 1) != 0) {
            $dirty1 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty1 = $changed | (ktCompose.H(userName) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            $dirty1 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty1 |= ktCompose.H(upcomingRsvpSelection) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty1 |= 384;
        } else if (($changed & 896) == 0) {
            $dirty1 |= ktCompose.k(onRsvpSelection) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty1 |= 3072;
            modifier2 = modifier;
        } else if (($changed & 7168) == 0) {
            modifier2 = modifier;
            $dirty1 |= ktCompose.H(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 5851 keeps bit 0 plus the low and high bit of each slot, and 1170 is the low bit alone
        // in every slot. So a slot of 2 or 6 matches and a slot of 4 does not. The body is skipped
        // only when all four slots match and ktCompose.r() returns true. Otherwise ktCompose.w()
        // runs instead.
        if (($dirty1 & 5851) == 1170 ? !ktCompose.r() : true) {
            if (($default & 8) != 0) {
                // The default modifier is chosen here, inside the body, so skipped runs keep the
                // incoming value.
                modifier2 = androidx.compose.ui.e_2.a_2.c;
            }
            l0.e0_2.b runtimeMarker = l0.e0_2.a_5;
            y.a_2.h_2 spacing = ((y.a_2) null).g(16);
            x0.b_2.b_3 verticalAlignment = x0.a_2.a_3.k;
            ktCompose.e(693286680);
            d0_2 rowMeasurePolicy = t1_2.a(spacing, verticalAlignment, ktCompose);
            ktCompose.e(-1323940314);
            int compoundKey$iv = k1.c_2.n(ktCompose);
            d2_2 localMap = ktCompose.P();
            r1.e_2.u.getClass();
            androidx.compose.ui.node.e_2.a constructor = r1.e_2.a_2.b_5;
            s0.a_2 materialized$iv = u_2.a(modifier2);
            int rowChanged = ((($dirty1 >> 9) & 14 | 432) << 3 & 112) << 9 & 7168 | 6;
            l0.d_2 applier = ktCompose.a;
            // applier is already declared as l0.d_2, so this test fails only when applier is null.
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            ktCompose.q();
            if (ktCompose.M) {
                ktCompose.u(constructor);
            } else {
                ktCompose.z();
            }
            r1.e_2.a_2.d setMeasurePolicy = r1.e_2.a_2.f_4;
            a0.f_2.A(ktCompose, rowMeasurePolicy, setMeasurePolicy);
            r1.e_2.a_2.f setLocalMap = r1.e_2.a_2.e_4;
            a0.f_2.A(ktCompose, localMap, setLocalMap);
            r1.e_2.a_2.a setCompositeKeyHash = r1.e_2.a_2.i;
            // The key is written only when ktCompose.M is set or the stored value differs from
            // compoundKey$iv.
            if (ktCompose.M || !Intrinsics.areEqual(ktCompose.e0(), compoundKey$iv)) {
                i1_2.c(compoundKey$iv, ktCompose, compoundKey$iv, setCompositeKeyHash);
            }
            i.b_2.b((rowChanged >> 3) & 112, materialized$iv, new z2_2<>(ktCompose), ktCompose, 2058660585);
            float weight = 1.0f;
            // The negated comparison also rejects NaN, not just zero and negatives.
            if (!(((double) weight) > 0.0d)) {
                throw new IllegalArgumentException(i0_2.b("invalid weight ", weight, "; must be greater than zero").toString());
            }
            // With weight 1 and fill true, the column takes the row width left over after its
            // unweighted sibling.
            LayoutWeightElement weight2 = new LayoutWeightElement(weight, true);
            ktCompose.e(-483455358);
            d0_2 columnMeasurePolicy = ((y.m_2) null).a(((y.a_2) null).c, x0.a_2.a_3.m, ktCompose);
            ktCompose.e(-1323940314);
            int compoundKey$iv2 = k1.c_2.n(ktCompose);
            d2_2 localMap2 = ktCompose.P();
            s0.a_2 materialized$iv2 = u_2.a(weight2);
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            ktCompose.q();
            if (ktCompose.M) {
                ktCompose.u(constructor);
            } else {
                ktCompose.z();
            }
            a0.f_2.A(ktCompose, columnMeasurePolicy, setMeasurePolicy);
            a0.f_2.A(ktCompose, localMap2, setLocalMap);
            if (ktCompose.M || !Intrinsics.areEqual(ktCompose.e0(), compoundKey$iv2)) {
                i1_2.c(compoundKey$iv2, ktCompose, compoundKey$iv2, setCompositeKeyHash);
            }
            materialized$iv2.invoke(new z2_2(ktCompose), ktCompose, Integer.valueOf(0));
            ktCompose.e(2058660585);
            // $dirty1 & 14 forwards userName's slot unchanged, because userName is also the first
            // argument here.
            AppTextKt.AppText(userName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, headerTextStyle(ktCompose), new TextSizeSpec(m9.a_2.g0(12)), ktCompose, $dirty1 & 14, 3120, 6142);
            AppTextKt.AppText(a0.f_2.C(com.fenrolin.mobile.client.R.string.rsvp, ktCompose), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, headerTextStyle(ktCompose), new TextSizeSpec(m9.a_2.g0(12)), ktCompose, 0, 3120, 6142);
            ((g.u_2) null).c(ktCompose, false, true, false, false);
            // Shifting by 3 moves the selection and callback slots to bits 1-6, matching their
            // positions as RsvpOptions' first two arguments.
            int i7 = $dirty1 >> 3;
            RsvpOptionsView.RsvpOptions(upcomingRsvpSelection, onRsvpSelection, null, ktCompose, (i7 & 14) | (i7 & 112), 4);
            ((g.u_2) null).c(ktCompose, false, true, false, false);
        } else {
            ktCompose.w();
        }
        final androidx.compose.ui.e_2 modifier3 = modifier2;
        // When ktCompose.X() returns null, no re-invocation is registered.
        k2_2 scopeUpdate = ktCompose.X();
        if (scopeUpdate != null) {
            final class ContentLambda extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object $composer2, Object changedArg) {
                    l0.j_2 composer = (l0.j_2) $composer2;
                    ((Number) changedArg).intValue();
                    // Re-invokes with the same arguments and $default, with bit 0 of $changed
                    // forced on before x_2.H.
                    RsvpEditorKt.RsvpEditor(userName, upcomingRsvpSelection, onRsvpSelection, modifier3, composer, x_2.H($changed | 1), $default);
                    return Unit.INSTANCE;
                }

                public ContentLambda() {
                    super(2);
                }
            }
            scopeUpdate.d = new ContentLambda();
        }
    }

    /**
     * Matches bodyTextStyle in size, font family and letter spacing, but uses weight 700 and no
     * line height.
     */
    public static final a0_2 headerTextStyle(l0.j_2 $composer) {
        l0.e0_2.b runtimeMarker = l0.e0_2.a_5;
        return new a0_2(((i0.l_2) $composer.G(i0.m_2.a_5)).d(), m9.a_2.g0(14), new z_2(700), ComposeThemeAppTypography.fontFamily, m9.a_2.f0(0.14d), null, 0L, 16777048);
    }
}
