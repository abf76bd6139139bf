package app.ui.buttons;

import androidx.compose.ui.platform.l1_2;

import app.misc.y_2;

import d2.r_2;
import d2.z_2;

import da.x_2;

import e0.g_2;
import e0.h_2;

import i0.a3_2;
import i0.k0_2;

import ii.Unit;

import l0.e0_2;
import l0.e0_2$b;
import l0.j_2;
import l0.k2_2;
import l0.k_2;

import u.q_2;

import ue.ButtonNoMinWidthKt;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;

import app.theme.AppTypography;

import vi.Intrinsics;
import vi.Lambda;

import y.m1_2;
import y.v1_2;

import y1.a0_2;

public final class PrimaryButtonKt
{
    /**
     * Resolves defaults for modifier, colors, padding and icon, then forwards to
     * PrimaryButtonWithBorder with textStyle defaulted. Bits 4, 8, 16 and 32 of defaults mark
     * those four arguments.
     */
    public static final void PrimaryButton(final String text, final Function0<Unit> onClick,
            final androidx.compose.ui.e_2 modifier, final PrimaryButtonColors colors, final m1_2 contentPadding,
            final Integer icon, j_2 parentComposer, final int changed, final int defaults) {
        int flags = changed;
        Intrinsics.f(text, "text");
        Intrinsics.f(onClick, "onClick");
        k_2 composer = parentComposer.o(1451889769);
        // Record which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer.H(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composer.k(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            flags |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            flags |= composer.H(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        PrimaryButtonColors currentColors;
        // A defaulted colors argument is marked 1024, low bit only, rather than 0xc00 like the
        // other defaults. The slot is cleared once the default is built.
        if ((changed & 0x1c00) == 0) {
            int colorsFlag;
            if ((defaults & 8) == 0) {
                currentColors = colors;
                if (composer.H(colors)) {
                    colorsFlag = 2048;
                } else {
                    colorsFlag = 1024;
                }
            } else {
                currentColors = colors;
                colorsFlag = 1024;
            }
            flags |= colorsFlag;
        } else {
            currentColors = colors;
        }
        int paddingDefault = defaults & 0x10;
        m1_2 currentPadding;
        if (paddingDefault != 0) {
            flags |= 0x6000;
            currentPadding = contentPadding;
        } else if ((0xe000 & changed) == 0) {
            currentPadding = contentPadding;
            flags |= composer.H(contentPadding) ? 16384 : 8192;
        } else {
            currentPadding = contentPadding;
        }
        int iconDefault = defaults & 0x20;
        Integer currentIcon;
        if (iconDefault != 0) {
            flags |= 0x30000;
            currentIcon = icon;
        } else if ((changed & 0x70000) == 0) {
            currentIcon = icon;
            flags |= composer.H(icon) ? 131072 : 65536;
        } else {
            currentIcon = icon;
        }
        // Skip test: bit 0 is clear, and each of the six slots has its low bit set and its top bit
        // clear. So unchanged and defaulted slots pass and changed ones fail.
        if ((0x5b6db & flags) == 74898 && composer.r()) {
            composer.w();
        } else {
            composer.y0();
            // With bit 0 of changed set and composer.b0() false, the passed values are kept and no
            // defaults are rebuilt. The restart lambda below supplies values already resolved.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.w();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_2.c;
                }
                if ((defaults & 8) != 0) {
                    currentColors = PrimaryButtonDefaults.colors(composer);
                    flags &= ~0x1c00;
                }
                if (paddingDefault != 0) {
                    // A defaulted padding falls back to defaultPadding, not contentPadding.
                    currentPadding = PrimaryButtonDefaults.defaultPadding;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                }
            }
            composer.V();
            final e0_2$b sourceMarker = e0_2.a_5;
            final q_2 borderColor = currentColors.borderColor;
            final long textColor = currentColors.textColor;
            final i0.b_2 buttonColors = currentColors.buttonColors;
            final int shifted = flags << 9;
            // Slot remap: modifier 0x380 << 9 lands in 0x70000, padding 0xe000 << 6 in 0x380000,
            // and icon 0x70000 << 9 in 0xe000000. defaults 128 lets textStyle default.
            PrimaryButtonWithBorder(text, onClick, borderColor, buttonColors, textColor, currentModifier, currentPadding, null,
                    currentIcon, composer,
                    flags << 6 & 0x380000 | (flags & 0xe | flags & 0x70 | 0x70000 & shifted) | 0xe000000 & shifted, 128);
        }
        final k2_2 scope = composer.X();
        if (scope != null) {
            // Captures resolved values, so a restart with bit 0 set reuses them instead of
            // rebuilding defaults.
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            PrimaryButtonColors finalColors = currentColors;
            m1_2 finalPadding = currentPadding;
            Integer finalIcon = currentIcon;
            // Recomposes this call with the same arguments
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    j_2 restartComposer = (j_2) o;
                    ((Number) o1).intValue();
                    PrimaryButtonKt.PrimaryButton(text, onClick, finalModifier, finalColors, finalPadding, finalIcon,
                            restartComposer, x_2.H(changed | 1), defaults);
                    return Unit.a;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.d = new RestartLambda();
        }
    }

    /**
     * Takes the colors unpacked. Bits 0x20, 0x40, 0x80 and 0x100 of defaults mark modifier,
     * contentPadding, textStyle and icon. A defaulted textStyle is built from textColor.
     */
    public static final void PrimaryButtonWithBorder(final String text, final Function0<Unit> onClick,
            final q_2 borderColor, final i0.b_2 buttonColors, final long textColor,
            final androidx.compose.ui.e_2 modifier, final m1_2 contentPadding, final a0_2 textStyle,
            final Integer icon, j_2 parentComposer, final int changed, final int defaults) {
        int flags = changed;
        Intrinsics.f(text, "text");
        Intrinsics.f(onClick, "onClick");
        Intrinsics.f(borderColor, "borderColor");
        Intrinsics.f(buttonColors, "buttonColors");
        k_2 composer = parentComposer.o(2058519006);
        // Record which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer.H(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composer.k(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= composer.H(borderColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= composer.H(buttonColors) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            flags |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            flags |= composer.i(textColor) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            flags |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            flags |= composer.H(modifier) ? 131072 : 65536;
        }
        int paddingDefault = defaults & 0x40;
        if (paddingDefault != 0) {
            flags |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            flags |= composer.H(contentPadding) ? 1048576 : 524288;
        }
        a0_2 currentStyle;
        // As with colors in PrimaryButton, a defaulted textStyle is marked with the low bit only,
        // 4194304.
        if ((changed & 0x1c00000) == 0) {
            int styleFlag;
            if ((defaults & 0x80) == 0) {
                currentStyle = textStyle;
                if (composer.H(textStyle)) {
                    styleFlag = 8388608;
                } else {
                    styleFlag = 4194304;
                }
            } else {
                currentStyle = textStyle;
                styleFlag = 4194304;
            }
            flags |= styleFlag;
        } else {
            currentStyle = textStyle;
        }
        int iconDefault = defaults & 0x100;
        if (iconDefault != 0) {
            flags |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            flags |= composer.H(icon) ? 67108864 : 33554432;
        }
        androidx.compose.ui.e_2 currentModifier;
        m1_2 currentPadding;
        Integer currentIcon;
        // Nine-slot skip test: bit 0 is clear, and each slot has its low bit set and its top bit
        // clear. 0x8000000 is the top bit of the icon slot.
        if ((flags & 0xb6db6db) == 38347922 && composer.r()) {
            composer.w();
            currentModifier = modifier;
            currentPadding = contentPadding;
            currentIcon = icon;
        } else {
            composer.y0();
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.w();
                currentModifier = modifier;
                currentPadding = contentPadding;
                currentIcon = icon;
                // 0xfe3fffff clears the textStyle slot, bits 22 to 24 (0x1c00000).
                flags = (defaults & 0x80) != 0 ? flags & 0xfe3fffff : flags;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_2.c;
                } else {
                    currentModifier = modifier;
                }
                if (paddingDefault != 0) {
                    currentPadding = PrimaryButtonDefaults.defaultPadding;
                } else {
                    currentPadding = contentPadding;
                }
                if ((defaults & 0x80) != 0) {
                    // Default style: size 14, letter spacing 0.16, weight 700,
                    // AppTypography.dmSansFamily, colored with textColor.
                    final long fontSize = m9.a_2.g0(14);
                    final long letterSpacing = m9.a_2.f0(0.16);
                    final z_2 fontWeight = new z_2(700);
                    final r_2 dmSansFamily = AppTypography.dmSansFamily;
                    currentStyle = new a0_2(textColor, fontSize, fontWeight, dmSansFamily, letterSpacing, null, 0L, 16777048);
                    flags &= 0xfe3fffff;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                } else {
                    currentIcon = icon;
                }
            }
            composer.V();
            final e0_2$b sourceMarker = e0_2.a_5;
            final k2.c_2 density = (k2.c_2) composer.G(l1_2.e_4);
            // Wraps the long textColor in y_2 so it can be checked with composer.H beside
            // currentStyle. A change to either rebuilds mergedStyle.
            final y_2 textColorKey = new y_2(textColor);
            final int shiftedRight = flags >> 12;
            // Remember the text style merged with the text color
            composer.e(511388516);
            final boolean styleChanged = composer.H(textColorKey) | composer.H(currentStyle);
            Object remembered = composer.e0();
            if (styleChanged || remembered == j_2.a_2.a) {
                remembered = a0_2.a(16777214, textColor, 0L, 0L, 0L, null, currentStyle, null, null, null, null);
                composer.M0(remembered);
            }
            composer.U(false);
            final a0_2 mergedStyle = (a0_2) remembered;
            // Shape is h_2.c(6), not ButtonConstants.shape (h_2.c(8)).
            final g_2 buttonShape = h_2.c(6);
            final Integer iconValue = currentIcon;
            final int contentFlags = flags;
            // Button content: optional icon sized to the text, followed by the text
            final class ButtonContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    v1_2 rowScope = (v1_2) scopeArg;
                    j_2 innerComposer = (j_2) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    Intrinsics.f(rowScope, "$this$ButtonNoMinWidth");
                    if ((innerChanged & 0x51) == 16 && innerComposer.r()) {
                        innerComposer.w();
                    } else {
                        e0_2$b innerMarker = e0_2.a_5;
                        innerComposer.e(154716889);
                        int outerFlags = contentFlags;
                        Integer iconRes = iconValue;
                        if (iconRes != null) {
                            long tint = textColor;
                            iconRes.intValue();
                            innerComposer.e(511388516);
                            a0_2 style = mergedStyle;
                            boolean changedStyleKey = innerComposer.H(style);
                            k2.c_2 currentDensity = density;
                            boolean anyChanged = changedStyleKey | innerComposer.H(currentDensity);
                            Object cached = innerComposer.f();
                            // Icon side is c1 of the style's a.b divided by getDensity(), e.g. 42
                            // / 3 = 14. It is cached until mergedStyle or density changes.
                            if (anyChanged || cached == j_2.a_2.a) {
                                Intrinsics.f(style, "<this>");
                                Intrinsics.f(currentDensity, "density");
                                float size = currentDensity.c1(style.a.b) / currentDensity.getDensity();
                                cached = new k2.e_2(size);
                                innerComposer.A(cached);
                            }
                            innerComposer.E();
                            float iconSize = ((k2.e_2) cached).a;
                            // Gap of 8 after the icon only when text is non-empty; an icon-only
                            // button gets 0.
                            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.d_2.i(
                                    androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.c, iconSize),
                                    0.0F, 0.0F, text.length() == 0 ? (float) 0 : 8, 0.0F, 11);
                            // outerFlags >> 3 moves the textColor slot 0xe000 to 0x1c00, the slot
                            // of the tint argument.
                            k0_2.a(v1.d_2.a(iconRes, innerComposer), null, iconModifier, tint, innerComposer,
                                    outerFlags >> 3 & 0x1c00 | 0x38, 0);
                            Unit unit = Unit.a;
                        }
                        innerComposer.E();
                        // outerFlags & 0xe passes the text slot through unchanged for the first
                        // argument.
                        a3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mergedStyle,
                                innerComposer, outerFlags & 0xe, 0, 65534);
                    }
                    return Unit.a;
                }

                public ButtonContent() {
                    super(3);
                }
            }
            final s0.a_2 content = s0.b_2.b(composer, 1178619897, new ButtonContent());
            final int shiftedLeft = flags << 12;
            // Remap: onClick 0x70 >> 3 goes to 0xe, modifier 0x70000 >> 12 to 0x70, and
            // borderColor 0x380 << 12 to 0x380000. buttonColors 0x1c00 << 12 goes to 0x1c00000 and
            // padding 0x380000 << 6 to 0xe000000. defaults 28 covers the literal false and the two
            // nulls.
            ButtonNoMinWidthKt.ButtonNoMinWidth(onClick, currentModifier, false, null, null, buttonShape, borderColor, buttonColors,
                    currentPadding, content, composer,
                    flags >> 3 & 0xe | 0x30000000 | shiftedRight & 0x70 | shiftedLeft & 0x380000 | shiftedLeft & 0x1c00000
                            | flags << 6 & 0xe000000, 28);
        }
        final k2_2 scope = composer.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            m1_2 finalPadding = currentPadding;
            a0_2 finalStyle = currentStyle;
            Integer finalIcon = currentIcon;
            // Recomposes this call with the same arguments
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    j_2 restartComposer = (j_2) o;
                    ((Number) o1).intValue();
                    PrimaryButtonKt.PrimaryButtonWithBorder(text, onClick, borderColor, buttonColors, textColor, finalModifier,
                            finalPadding, finalStyle, finalIcon, restartComposer, x_2.H(changed | 1), defaults);
                    return Unit.a;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.d = new RestartLambda();
        }
    }
}
