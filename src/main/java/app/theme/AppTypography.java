package app.theme;

import app.util2.d_2;

import com.fenrolin.common.ui.R;

import d2.k_2;
import d2.r_2;
import d2.z_2;

import app.iterators.m_2;

import t2.e_2;

public final class AppTypography {
    /**
     * ThemedSurface uses dinProFamily as the font family in its typography.
     */
    public static final r_2 dinProFamily;
    public static final r_2 dmSansFamily;
    public static final r_2 ibmPlexSansCondensedFamily;

    static {
        // DIN Pro has five upright weights and no italic faces.
        k_2[] dinProFonts = new k_2[5];
        dinProFonts[0] = d_2.a(R.font.dinpro_black, z_2.H, 0, 12);
        dinProFonts[1] = d_2.a(R.font.dinpro_bold, z_2.G, 0, 12);
        dinProFonts[2] = d_2.a(R.font.dinpro_medium, z_2.E, 0, 12);
        dinProFonts[3] = d_2.a(R.font.dinpro_regular, z_2.D, 0, 12);
        dinProFonts[4] = d_2.a(R.font.dinpro_light, z_2.y, 0, 12);
        dinProFamily = new r_2(m_2.S0(dinProFonts));
        k_2[] openSansFonts = new k_2[8];
        // Upright entries pass (0, 12) and italic entries pass (1, 8). Keep this pairing when
        // adding faces.
        openSansFonts[0] = d_2.a(R.font.opensans_extrabold, z_2.H, 0, 12);
        openSansFonts[1] = d_2.a(R.font.opensans_extrabold_italic, z_2.H, 1, 8);
        openSansFonts[2] = d_2.a(R.font.opensans_bold, z_2.G, 0, 12);
        openSansFonts[3] = d_2.a(R.font.opensans_bold_italic, z_2.G, 1, 8);
        openSansFonts[4] = d_2.a(R.font.opensans_semibold, z_2.F, 0, 12);
        openSansFonts[5] = d_2.a(R.font.opensans_semibold_italic, z_2.F, 1, 8);
        openSansFonts[6] = d_2.a(R.font.opensans_light, z_2.y, 0, 12);
        openSansFonts[7] = d_2.a(R.font.opensans_light_italic, z_2.y, 1, 8);
        // The Open Sans family is built but not stored.
        m9.a_2.f(openSansFonts);
        // e_2.a takes a numeric weight first, unlike d_2.a, which takes a z_2 constant. Each
        // weight 400, 500 and 700 has one upright and one italic entry.
        k_2[] dmSansFonts = {e_2.a(400, R.font.dmsans_regular, 0, 12), e_2.a(400, R.font.dmsans_italic, 1, 8),
                e_2.a(500, R.font.dmsans_medium, 0, 12), e_2.a(500, R.font.dmsans_mediumitalic, 1, 8),
                e_2.a(700, R.font.dmsans_bold, 0, 12), e_2.a(700, R.font.dmsans_bolditalic, 1, 8)};
        dmSansFamily = new r_2(m_2.S0(dmSansFonts));
        // There are seven weights, 100 to 700 in steps of 100, each with an upright and an italic
        // face, giving 14 entries in weight order.
        k_2[] ibmPlexSansCondensedFonts = {e_2.a(100, R.font.ibm_plex_sans_condensed_thin, 0, 12),
                e_2.a(100, R.font.ibm_plex_sans_condensed_thinitalic, 1, 8),
                e_2.a(200, R.font.ibm_plex_sans_condensed_extralight, 0, 12),
                e_2.a(200, R.font.ibm_plex_sans_condensed_extralightitalic, 1, 8),
                e_2.a(300, R.font.ibm_plex_sans_condensed_light, 0, 12),
                e_2.a(300, R.font.ibm_plex_sans_condensed_lightitalic, 1, 8),
                e_2.a(400, R.font.ibm_plex_sans_condensed_regular, 0, 12),
                e_2.a(400, R.font.ibm_plex_sans_condensed_italic, 1, 8),
                e_2.a(500, R.font.ibm_plex_sans_condensed_medium, 0, 12),
                e_2.a(500, R.font.ibm_plex_sans_condensed_mediumitalic, 1, 8),
                e_2.a(600, R.font.ibm_plex_sans_condensed_semibold, 0, 12),
                e_2.a(600, R.font.ibm_plex_sans_condensed_semibolditalic, 1, 8),
                e_2.a(700, R.font.ibm_plex_sans_condensed_bold, 0, 12),
                e_2.a(700, R.font.ibm_plex_sans_condensed_bolditalic, 1, 8)};
        ibmPlexSansCondensedFamily = new r_2(m_2.S0(ibmPlexSansCondensedFonts));
        // This entry passes null for the weight and 14 as the last argument. Its result is not
        // stored, like the Open Sans fields.
        m9.a_2.f(d_2.a(R.font.champion_htf_middleweight_regularotf, null, 0, 14));
    }
}
