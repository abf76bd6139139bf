package app.rsvp2;

import d2.z_2;

import theme.ComposeThemeAppTypography;

import y1.a0_2;

public final class RsvpDefaultsKt {
    public static final float defaultPadding = 16;

    public static final long placeholderColor = al.c_2.g(4290427578L);

    public static a0_2 bodyTextStyle(l0.j_2 $composer) {
        l0.e0_2.b runtimeMarker = l0.e0_2.a_5;
        // Same size, font family and letter spacing as headerTextStyle, with weight 400 and a
        // 20.02 line height.
        return new a0_2(((i0.l_2) $composer.G(i0.m_2.a_5)).d(), m9.a_2.g0(14), new z_2(400), ComposeThemeAppTypography.fontFamily, m9.a_2.f0(0.14d), null, m9.a_2.f0(20.02d), 16645976);
    }
}
