/*
 * Builds Compose font families from bundled font resources and exposes three of them as constants;
 * ThemedSurface reads dinProFamily to build its typography. The work runs once, in the static
 * initializer, when the class is first used. Each family lists one Font per resource with its
 * weight, and the last argument is 1 exactly for the italic-named files. Compose picks the closest
 * weight and style match from the list when text is drawn.
 */
package app.theme;


import com.fenrolin.common.ui.R;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;


public final class AppTypography {
    /**
     * Five upright weights, Black through Light, with no italic entries.
     */
    public static final FontFamily dinProFamily;
    /**
     * Regular, medium and bold (400, 500, 700), each in an upright and an italic file.
     */
    public static final FontFamily dmSansFamily;
    /**
     * Weights 100 to 700 in steps of 100, each in an upright and an italic file: fourteen fonts.
     */
    public static final FontFamily ibmPlexSansCondensedFamily;

    static {
        Font[] dinProFonts = new Font[5];
        // Named weights come from FontWeight's companion constants, which sit on the same 100–900
        // scale as the numeric weights used later: Black 900, Bold 700, Medium 500, Normal 400,
        // Light 300.
        dinProFonts[0] = ThemeComposeKt.font(R.font.dinpro_black, FontWeight.Companion.getBlack(), 0);
        dinProFonts[1] = ThemeComposeKt.font(R.font.dinpro_bold, FontWeight.Companion.getBold(), 0);
        dinProFonts[2] = ThemeComposeKt.font(R.font.dinpro_medium, FontWeight.Companion.getMedium(), 0);
        dinProFonts[3] = ThemeComposeKt.font(R.font.dinpro_regular, FontWeight.Companion.getNormal(), 0);
        dinProFonts[4] = ThemeComposeKt.font(R.font.dinpro_light, FontWeight.Companion.getLight(), 0);
        dinProFamily = FontFamilyKt.FontFamily(dinProFonts);
        Font[] openSansFonts = new Font[8];
        openSansFonts[0] = ThemeComposeKt.font(R.font.opensans_extrabold, FontWeight.Companion.getBlack(), 0);
        openSansFonts[1] = ThemeComposeKt.font(R.font.opensans_extrabold_italic, FontWeight.Companion.getBlack(), 1);
        openSansFonts[2] = ThemeComposeKt.font(R.font.opensans_bold, FontWeight.Companion.getBold(), 0);
        openSansFonts[3] = ThemeComposeKt.font(R.font.opensans_bold_italic, FontWeight.Companion.getBold(), 1);
        openSansFonts[4] = ThemeComposeKt.font(R.font.opensans_semibold, FontWeight.Companion.getSemiBold(), 0);
        openSansFonts[5] = ThemeComposeKt.font(R.font.opensans_semibold_italic, FontWeight.Companion.getSemiBold(), 1);
        openSansFonts[6] = ThemeComposeKt.font(R.font.opensans_light, FontWeight.Companion.getLight(), 0);
        openSansFonts[7] = ThemeComposeKt.font(R.font.opensans_light_italic, FontWeight.Companion.getLight(), 1);
        // The Open Sans family is built but not stored.
        FontFamilyKt.FontFamily(openSansFonts);
        // Numeric FontWeight values must lie in 1..1000 or the constructor throws; every value
        // used here is within that range.
        Font[] dmSansFonts = {ThemeComposeKt.font(R.font.dmsans_regular, new FontWeight(400), 0), ThemeComposeKt.font(R.font.dmsans_italic, new FontWeight(400), 1),
                ThemeComposeKt.font(R.font.dmsans_medium, new FontWeight(500), 0), ThemeComposeKt.font(R.font.dmsans_mediumitalic, new FontWeight(500), 1),
                ThemeComposeKt.font(R.font.dmsans_bold, new FontWeight(700), 0), ThemeComposeKt.font(R.font.dmsans_bolditalic, new FontWeight(700), 1)};
        dmSansFamily = FontFamilyKt.FontFamily(dmSansFonts);
        // Entries come in pairs per weight, upright first and then italic, rising from 100 to 700.
        Font[] ibmPlexSansCondensedFonts = {ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_thin, new FontWeight(100), 0),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_thinitalic, new FontWeight(100), 1),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_extralight, new FontWeight(200), 0),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_extralightitalic, new FontWeight(200), 1),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_light, new FontWeight(300), 0),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_lightitalic, new FontWeight(300), 1),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_regular, new FontWeight(400), 0),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_italic, new FontWeight(400), 1),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_medium, new FontWeight(500), 0),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_mediumitalic, new FontWeight(500), 1),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_semibold, new FontWeight(600), 0),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_semibolditalic, new FontWeight(600), 1),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_bold, new FontWeight(700), 0),
                ThemeComposeKt.font(R.font.ibm_plex_sans_condensed_bolditalic, new FontWeight(700), 1)};
        ibmPlexSansCondensedFamily = FontFamilyKt.FontFamily(ibmPlexSansCondensedFonts);
        FontFamilyKt.FontFamily(ThemeComposeKt.font(R.font.champion_htf_middleweight_regularotf, null, 0));
    }
}
