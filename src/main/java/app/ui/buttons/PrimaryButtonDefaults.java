package app.ui.buttons;

import i0.l_2;
import i0.m_2;

import l0.e0_2;
import l0.e0_2$b;
import l0.j_2;
import l0.r3_2;

import y.n1_2;

public final class PrimaryButtonDefaults
{
    public static final n1_2 defaultPadding = i0.c_2.a;
    public static final n1_2 contentPadding;

    static {
        final float horizontal = 12;
        final float vertical = 6;
        contentPadding = new n1_2(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Builds colors from the value read through m_2.a_5: i() feeds the button colors and f()
     * becomes textColor. The border comes from i0.c_2.c.
     */
    public static PrimaryButtonColors colors(final j_2 composer) {
        composer.e(-1980902260);
        final e0_2$b sourceMarker = e0_2.a_5;
        r3_2 localColors;
        final PrimaryButtonColors primaryButtonColors = new PrimaryButtonColors(i0.c_2.c(composer),
                i0.c_2.a(((l_2) composer.G(localColors = m_2.a_5)).i(), composer, 0, 14),
                ((l_2) composer.G(localColors)).f());
        composer.E();
        return primaryButtonColors;
    }
}
