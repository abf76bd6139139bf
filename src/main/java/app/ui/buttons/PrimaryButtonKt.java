/*
 * Builds the primary button composables. PrimaryButton resolves its defaulted modifier, colors,
 * padding and icon, unpacks the colors object and forwards everything to PrimaryButtonWithBorder,
 * moving each change flag to the callee's argument position. PrimaryButtonWithBorder resolves its
 * own defaults, including a bold 14-size text style, and remembers that style merged with the text
 * color. It then calls ButtonNoMinWidth with a rounded shape and a content lambda that draws an
 * optional icon, sized to the text, followed by the text. Both methods track changes in 3-bit
 * slots of an int, skip when nothing changed, and register a restart lambda that reruns them.
 */
package app.ui.buttons;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ue.ButtonNoMinWidthKt;

import app.theme.AppTypography;

import androidx.compose.foundation.layout.PaddingValues;

public final class PrimaryButtonKt
{
    /**
     * changed holds a force bit at bit 0 and one 3-bit slot per argument in declaration order:
     * text at 0xe, onClick at 0x70, modifier at 0x380, and so on. Bit n of defaults marks argument
     * n as left to its default, and a zero slot means the caller gave no change information.
     */
    public static final void PrimaryButton(final String text, final Function0<Unit> onClick,
            final Modifier modifier, final PrimaryButtonColors colors, final PaddingValues contentPadding,
            final Integer icon, Composer parentComposer, final int changed, final int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(1451889769);
        // Record which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted text gets slot value 6. A zero slot is filled by asking the composer,
            // giving 4 for changed and 2 for unchanged.
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            flags |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            flags |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        PrimaryButtonColors currentColors;
        // The colors slot is checked whenever the caller left it at 0, even if colors is
        // defaulted. A defaulted value then reads 1024 (unchanged) instead of the 0xc00 other
        // defaults get, because the actual default is only built later in composition.
        if ((changed & 0x1c00) == 0) {
            int colorsFlag;
            if ((defaults & 8) == 0) {
                currentColors = colors;
                if (composer.changed(colors)) {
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
        PaddingValues currentPadding;
        if (paddingDefault != 0) {
            flags |= 0x6000;
            currentPadding = contentPadding;
        } else if ((0xe000 & changed) == 0) {
            currentPadding = contentPadding;
            flags |= composer.changed(contentPadding) ? 16384 : 8192;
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
            flags |= composer.changed(icon) ? 131072 : 65536;
        } else {
            currentIcon = icon;
        }
        // 74898 sets only the low bit of each of the six slots. The check therefore passes only
        // when every slot reads 2 or 6, bit 0 is clear, and the composer is skipping.
        if ((0x5b6db & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulted arguments are resolved between startDefaults and endDefaults. When bit 0
            // is set and defaults are still valid, as on a rerun from the restart lambda, this
            // block is skipped and the already resolved values passed in are kept.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    // Defaulted colors are built from the current Material colors, so this needs a
                    // live composer. The colors slot is then cleared to 0, which marks it as
                    // uncertain.
                    currentColors = PrimaryButtonDefaults.colors(composer);
                    flags &= ~0x1c00;
                }
                if (paddingDefault != 0) {
                    currentPadding = PrimaryButtonDefaults.defaultPadding;
                }
                if (iconDefault != 0) {
                    // A defaulted icon becomes null, which makes the content lambda draw only the
                    // text.
                    currentIcon = null;
                }
            }
            composer.endDefaults();
            final BorderStroke borderColor = currentColors.borderColor;
            final long textColor = currentColors.textColor;
            final ButtonColors buttonColors = currentColors.buttonColors;
            final int shifted = flags << 9;
            // Slots are remapped to the callee's argument order. Text and onClick keep their
            // slots; modifier moves from bits 7-9 to 16-18 and icon from 16-18 to 25-27 (both
            // shift 9), and padding moves from 13-15 to 19-21 (shift 6). Border, button colors and
            // text color get slot 0 so the callee compares them itself. Defaults value 128 sets
            // bit 7, marking the null text style as defaulted.
            PrimaryButtonWithBorder(text, onClick, borderColor, buttonColors, textColor, currentModifier, currentPadding, null,
                    currentIcon, composer,
                    flags << 6 & 0x380000 | (flags & 0xe | flags & 0x70 | 0x70000 & shifted) | 0xe000000 & shifted, 128);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured rather than the raw arguments, so a rerun reuses
            // what this run used.
            Modifier finalModifier = currentModifier;
            PrimaryButtonColors finalColors = currentColors;
            PaddingValues finalPadding = currentPadding;
            Integer finalIcon = currentIcon;
            // Recomposes this call with the same arguments
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // changed | 1 sets the force bit. With the same defaults mask, the rerun skips
                    // the defaults block and keeps the captured values.
                    PrimaryButtonKt.PrimaryButton(text, onClick, finalModifier, finalColors, finalPadding, finalIcon,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Nine argument slots are packed in declaration order, from text at 0xe to icon at 0xe000000.
     * borderColor and buttonColors must be non-null. Modifier, padding, text style and icon can be
     * defaulted through bits 0x20, 0x40, 0x80 and 0x100 of defaults.
     */
    public static final void PrimaryButtonWithBorder(final String text, final Function0<Unit> onClick,
            final BorderStroke borderColor, final ButtonColors buttonColors, final long textColor,
            final Modifier modifier, final PaddingValues contentPadding, final TextStyle textStyle,
            final Integer icon, Composer parentComposer, final int changed, final int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(borderColor, "borderColor");
        Intrinsics.checkNotNullParameter(buttonColors, "buttonColors");
        Composer composer = parentComposer.startRestartGroup(2058519006);
        // Record which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= composer.changed(borderColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= composer.changed(buttonColors) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            flags |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            flags |= composer.changed(textColor) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            flags |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            flags |= composer.changed(modifier) ? 131072 : 65536;
        }
        int paddingDefault = defaults & 0x40;
        if (paddingDefault != 0) {
            flags |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            flags |= composer.changed(contentPadding) ? 1048576 : 524288;
        }
        TextStyle currentStyle;
        // As with colors in PrimaryButton, the style slot is checked even when defaulted, and then
        // reads 4194304 (unchanged), because the default style is built later from textColor.
        if ((changed & 0x1c00000) == 0) {
            int styleFlag;
            if ((defaults & 0x80) == 0) {
                currentStyle = textStyle;
                if (composer.changed(textStyle)) {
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
            flags |= composer.changed(icon) ? 67108864 : 33554432;
        }
        Modifier currentModifier;
        PaddingValues currentPadding;
        Integer currentIcon;
        // 38347922 sets only the low bit of each of the nine slots. On the skip path the locals
        // take the raw arguments, so the restart lambda below still has values to capture.
        if ((flags & 0xb6db6db) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentPadding = contentPadding;
            currentIcon = icon;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
                currentPadding = contentPadding;
                currentIcon = icon;
                // 0xfe3fffff clears bits 22-24, the text style slot, when the style was defaulted.
                flags = (defaults & 0x80) != 0 ? flags & 0xfe3fffff : flags;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                if (paddingDefault != 0) {
                    currentPadding = PrimaryButtonDefaults.defaultPadding;
                } else {
                    currentPadding = contentPadding;
                }
                // The default style combines textColor with size 14, weight 700,
                // AppTypography.dmSansFamily and letter spacing 0.16, so it depends on the text
                // color.
                if ((defaults & 0x80) != 0) {
                    final float fontSize = 14;
                    final float letterSpacing = 0.16f;
                    final FontWeight fontWeight = new FontWeight(700);
                    final FontFamily dmSansFamily = AppTypography.dmSansFamily;
                    currentStyle = ButtonCompose.textStyle(textColor, fontSize, fontWeight, dmSansFamily, letterSpacing);
                    flags &= 0xfe3fffff;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                } else {
                    currentIcon = icon;
                }
            }
            composer.endDefaults();
            // Density is read here, outside the content lambda, and captured for the icon size
            // computation.
            final Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            final Long textColorKey = textColor;
            final int shiftedRight = flags >> 12;
            // Remember the text style merged with the text color
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both composer.changed calls run every time, so each
            // records its key. The merged style is rebuilt when the color or the style changed, or
            // when the remembered slot is still empty on first composition.
            final boolean styleChanged = composer.changed(textColorKey) | composer.changed(currentStyle);
            Object remembered = composer.rememberedValue();
            if (styleChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = ButtonCompose.withColor(currentStyle, textColor);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            final TextStyle mergedStyle = (TextStyle) remembered;
            // The button uses a 6-unit corner radius, not the 8 of ButtonConstants.shape.
            final RoundedCornerShape buttonShape = ButtonCompose.roundedDp(6);
            final Integer iconValue = currentIcon;
            final int contentFlags = flags;
            // Button content: optional icon sized to the text, followed by the text
            final class ButtonContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) scopeArg;
                    Composer innerComposer = (Composer) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$ButtonNoMinWidth");
                    if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        innerComposer.startReplaceableGroup(154716889);
                        int outerFlags = contentFlags;
                        Integer iconRes = iconValue;
                        // The icon branch runs only for a non-null resource id. The enclosing
                        // replaceable group keeps the slot layout consistent whether or not it
                        // runs.
                        if (iconRes != null) {
                            long tint = textColor;
                            iconRes.intValue();
                            innerComposer.startReplaceableGroup(511388516);
                            TextStyle style = mergedStyle;
                            boolean changedStyleKey = innerComposer.changed(style);
                            Density currentDensity = density;
                            // | is used again instead of || so both changed calls always run and
                            // their recorded keys stay in step.
                            boolean anyChanged = changedStyleKey | innerComposer.changed(currentDensity);
                            Object cached = innerComposer.rememberedValue();
                            if (anyChanged || cached == Composer.Companion.getEmpty()) {
                                Intrinsics.checkNotNullParameter(style, "<this>");
                                Intrinsics.checkNotNullParameter(currentDensity, "density");
                                // Divides the text size from fontSizePx by the density factor, so
                                // 42 at density 3 gives 14. The result stays remembered until the
                                // style or the density changes.
                                float size = ButtonCompose.fontSizePx(currentDensity, style) / currentDensity.getDensity();
                                cached = size;
                                innerComposer.updateRememberedValue(cached);
                            }
                            innerComposer.endReplaceableGroup();
                            float iconSize = (Float) cached;
                            Modifier iconModifier = ButtonCompose.iconModifier(iconSize,
                                    text.length() == 0 ? (float) 0 : 8);
                            // The icon is tinted with the text color and has no content
                            // description. Shifting right by 3 moves the textColor slot from bits
                            // 13-15 to the tint slot at 10-12.
                            ButtonCompose.TintedIcon(PainterResources_androidKt.painterResource(iconRes, innerComposer, 0), null, iconModifier, tint, innerComposer,
                                    outerFlags >> 3 & 0x1c00 | 0x38);
                            Unit unit = Unit.INSTANCE;
                        }
                        innerComposer.endReplaceableGroup();
                        ButtonCompose.StyledText(text, mergedStyle,
                                innerComposer, outerFlags & 0xe);
                    }
                    return Unit.INSTANCE;
                }

                public ButtonContent() {
                    super(3);
                }
            }
            // The content is wrapped under a fixed key with tracking enabled, so it can be
            // recomposed on its own.
            final Function3 content = ComposableLambdaKt.composableLambda(composer, 1178619897, true, new ButtonContent());
            final int shiftedLeft = flags << 12;
            // Slots are remapped to ButtonNoMinWidth's order. onClick moves from bits 4-6 to 1-3,
            // modifier from 16-18 to 4-6, border from 7-9 to 19-21, button colors from 10-12 to
            // 22-24, and padding from 19-21 to 25-27. 0x30000000 puts value 3 in the content slot,
            // and defaults 28 flags the third to fifth arguments as defaulted.
            ButtonNoMinWidthKt.ButtonNoMinWidth(onClick, currentModifier, false, null, null, buttonShape, borderColor, buttonColors,
                    currentPadding, content, composer,
                    flags >> 3 & 0xe | 0x30000000 | shiftedRight & 0x70 | shiftedLeft & 0x380000 | shiftedLeft & 0x1c00000
                            | flags << 6 & 0xe000000, 28);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            PaddingValues finalPadding = currentPadding;
            TextStyle finalStyle = currentStyle;
            Integer finalIcon = currentIcon;
            // Recomposes this call with the same arguments
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // The rerun receives the resolved modifier, padding, style and icon with the
                    // force bit set, so the defaults block is skipped and these values are reused.
                    PrimaryButtonKt.PrimaryButtonWithBorder(text, onClick, borderColor, buttonColors, textColor, finalModifier,
                            finalPadding, finalStyle, finalIcon, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
