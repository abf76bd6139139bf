package app.event.ui;

import app.theme.AppTypography;

import d2.z_2;

import y1.a0_2;

/**
 * Styles that take a composer read their color through composer.G(i0.m_2.a_5) at call time. The
 * others use fixed colors.
 */
public final class EventTextStyles {
    public static final int $stable = 0;
    public static final long tintColor = al.c_2.g(4293783537L);

    /**
     * Same as titleStyle, except the color comes from i() instead of d().
     */
    public static a0_2 emphasizedTitleStyle(l0.j_2 composer) {
        a0_2 baseStyle = titleStyle(composer);
        return a0_2.a(16777214, ((i0.l_2) composer.G(i0.m_2.a_5)).i(), 0L, 0L, 0L, null, baseStyle, null, null, null, null);
    }

    public static a0_2 headlineStyle(l0.j_2 composer) {
        // A size of 24 with line height 28.8 gives a 1.2 ratio. titleStyle's 14 / 20.02 is about
        // 1.43, and subtitleStyle's 12 / 16.8 is 1.4.
        return new a0_2(((i0.l_2) composer.G(i0.m_2.a_5)).i(), m9.a_2.g0(24), new z_2(700), AppTypography.ibmPlexSansCondensedFamily, 0L, null, m9.a_2.f0(28.8d), 16646104);
    }

    public static a0_2 headlineStyleWithColor(l0.j_2 composer) {
        a0_2 baseStyle = headlineStyle(composer);
        return a0_2.a(16777214, ((i0.l_2) composer.G(i0.m_2.a_5)).d(), 0L, 0L, 0L, null, baseStyle, null, null, null, null);
    }

    public static a0_2 subtitleStyle() {
        return new a0_2(al.c_2.g(4294967295L), m9.a_2.g0(12), new z_2(700), AppTypography.dmSansFamily, 0L, null, m9.a_2.f0(16.8d), 16646104);
    }

    public static a0_2 subtitleStyleWhite() {
        a0_2 baseStyle = subtitleStyle();
        return a0_2.a(16777214, al.c_2.g(4294967295L), 0L, 0L, 0L, null, baseStyle, null, null, null, null);
    }

    public static a0_2 titleStyle(l0.j_2 composer) {
        long color = ((i0.l_2) composer.G(i0.m_2.a_5)).d();
        return new a0_2(color, m9.a_2.g0(14), new z_2(700), AppTypography.dmSansFamily, m9.a_2.f0(0.14d), null, m9.a_2.f0(20.02d), 16645976);
    }
}
