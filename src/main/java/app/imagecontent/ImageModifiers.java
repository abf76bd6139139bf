/*
 * Builds Compose Modifier chains that size, frame, paint, border, clip and shadow an image from
 * its ImageStyle, and turns action lists into gesture callbacks. Each apply method starts from the
 * empty Modifier.Companion, builds only its own part and appends that to the receiver with then.
 * The order in which callers chain these methods is therefore the order of the modifiers.
 * applyModal composes padding, a caller-supplied modifier, applyBorder and applyClip. Across the
 * sizing methods a style width of -1 means fill the available width. tapAction and longPressAction
 * filter actions by type and wrap their items in a callable, and the two differ only in what they
 * return when nothing matches.
 */
package app.imagecontent;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import app.actions.Action;
import app.functions.Function0;
import app.functions.Function1;
import app.heap.HeapUtils;
import app.interaction.Interaction;
import app.items.ActionItem;
import app.iterators.IterablesKt;
import app.measure.LayoutUtils;
import app.misc.Brush;
import app.misc.Color;
import app.misc.ShapeDefaults;
import app.modifiers.ModifierExt;
import app.numbers.DoubleUtils;
import app.overlay.ActionsDelegate;
import app.provider.ModifierProvider;
import app.runtime.Intrinsics;
import app.shapes.DpConverter;
import app.sizing.ImageSizeModifier;
import app.style.ContentMode;
import app.style.ImageStyle;
import app.style.ShadowSpec;
import app.style.Size;
import app.style.ThemeColor;
import app.units.Density;
import app.units.DpUtils;
import app.util.CommonUtils;
import app.util2.ColorResolver;

import java.util.ArrayList;
import java.util.List;

public final class ImageModifiers {

    /**
     * With a null size the receiver is returned with an empty modifier appended. Otherwise
     * ImageSizeModifier gets the intrinsic width and height plus the inner sizes. Inner width
     * stays null when the style width is missing or -1. Example: width 100, border 2, padding 8
     * and 8 gives 100 - (2*2 + 16) = 80, which is then passed through density.toPx and rounded by
     * HeapUtils.roundFloat.
     */
    public static final Modifier applySize(Modifier modifier, ContentMode contentMode, Size size, ImageStyle imageStyle, Density density) {
        Modifier sizeModifier = Modifier.Companion;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(contentMode, "contentMode");
        Intrinsics.checkNotNullParameter(imageStyle, "style");
        Intrinsics.checkNotNullParameter(density, "density");
        if (size != null) {
            float width = (float) size.width;
            float height = (float) size.height;
            Double borderWidth = imageStyle.borderWidth;
            Double styleWidth = imageStyle.width;
            Integer innerWidth = null;

            // Inner size in pixels: the style size minus the border on both sides and the padding.
            if (styleWidth == null || !DoubleUtils.equalsValue(styleWidth, -1.0)) {
                Double paddingStart = imageStyle.paddingStart;
                double leftPadding = (paddingStart != null ? paddingStart.doubleValue() : 0.0f);
                Double padEndDp = imageStyle.paddingEnd;
                double horizontalPadding = leftPadding + (padEndDp != null ? padEndDp.doubleValue() : 0.0f);
                if (styleWidth != null) {
                    innerWidth = HeapUtils.roundFloat(density.toPx((float) (styleWidth.doubleValue()
                            - ((borderWidth != null ? borderWidth.doubleValue() : 0.0f) * 2 + horizontalPadding))));
                }
            }

            // Height has no -1 fill case here, so any present style height is reduced by twice the
            // border plus top and bottom padding. A null border or padding counts as zero, and a
            // null height leaves innerHeight null.
            Double paddingTop = imageStyle.paddingTop;
            double topPadding = (paddingTop != null ? paddingTop.doubleValue() : 0.0f);
            Double padBottomDp = imageStyle.paddingBottom;
            double verticalPadding = topPadding + (padBottomDp != null ? padBottomDp.doubleValue() : 0.0f);
            Number styleHeight = imageStyle.height;
            Integer innerHeight = styleHeight != null
                    ? Integer.valueOf(HeapUtils.roundFloat(density.toPx((float) (styleHeight.doubleValue()
                            - ((borderWidth != null ? borderWidth.doubleValue() : 0.0f) * 2 + verticalPadding)))))
                    : null;

            sizeModifier = new ImageSizeModifier(contentMode, width, height, innerWidth, innerHeight);
        }
        return modifier.then(sizeModifier);
    }

    /**
     * A non-null provider replaces all style-based sizing. Otherwise: width and height both set
     * gives a fixed size, or a fixed height with fill width when width is -1. Width alone gives
     * fill width for -1 and a fixed width otherwise. Height alone gives a fixed height, plus fill
     * width under FILL. Neither gives fill width under FILL, and an empty modifier otherwise, so
     * the content measures itself.
     */
    public static final Modifier applyFrameSize(Modifier modifier, ImageStyle imageStyle, ModifierProvider modifierProvider, ContentMode contentMode) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(imageStyle, "style");
        Intrinsics.checkNotNullParameter(contentMode, "contentMode");
        Modifier frameModifier = Modifier.Companion;
        if (modifierProvider != null) {
            frameModifier = modifierProvider.modify(frameModifier);
        } else {
            Double efficientWidth = imageStyle.width;
            Double effectiveHeight = imageStyle.height;
            // A width of -1 means the image fills the available width.
            if (efficientWidth == null || effectiveHeight == null) {
                if (efficientWidth != null) {
                    if (DoubleUtils.equalsValue(efficientWidth, -1.0)) {
                        frameModifier = SizeKt.fillMaxWidth(frameModifier, 1.0f);
                    } else {
                        frameModifier = SizeKt.width(frameModifier, (float) efficientWidth.doubleValue());
                    }
                } else if (effectiveHeight != null) {
                    // heightModifier is taken from the still-empty frameModifier before the
                    // switch. The fill-width part, or nothing, is then appended after it, so
                    // height comes first in the chain.
                    Modifier heightModifier = SizeKt.height(frameModifier, (float) effectiveHeight.doubleValue());
                    switch (contentMode) {
                        case FILL:
                            frameModifier = SizeKt.fillMaxWidth(frameModifier, 1.0f);
                            break;
                        default:
                            break;
                    }
                    frameModifier = heightModifier.then(frameModifier);
                } else if (contentMode == ContentMode.FILL) {
                    frameModifier = SizeKt.fillMaxWidth(frameModifier, 1.0f);
                }
            } else if (DoubleUtils.equalsValue(efficientWidth, -1.0)) {
                frameModifier = SizeKt.fillMaxWidth(SizeKt.height(frameModifier, (float) effectiveHeight.doubleValue()));
            } else {
                frameModifier = SizeKt.size(frameModifier, (float) efficientWidth.doubleValue(), (float) effectiveHeight.doubleValue());
            }
        }
        return modifier.then(frameModifier);
    }

    /**
     * Despite the name, this paints backgrounds and draws no border. A null style leaves the
     * receiver unchanged. A solid background color uses ShapeDefaults.defaultShape and the
     * theme-resolved color.
     */
    public static final Modifier applyBorder(Modifier modifier, ImageStyle imageStyle, boolean isDarkTheme) {
        Modifier.Companion companion = Modifier.Companion;
        Modifier result = companion;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        if (imageStyle != null) {
            ThemeColor backgroundColor = imageStyle.backgroundColor;
            Modifier colorModifier;
            if (backgroundColor != null) {
                colorModifier = BackgroundKt.background(result, ColorResolver.resolve(backgroundColor, isDarkTheme), ShapeDefaults.defaultShape);
            } else {
                colorModifier = result;
            }
            companion.then(colorModifier);

            List<ThemeColor> gradientColors = imageStyle.backgroundGradient;
            if (gradientColors != null) {
                // Each gradient stop takes its dark or light value by isDarkTheme and is converted
                // through longToHighBits, keeping the list order.
                ArrayList<Color> colors = new ArrayList<>(IterablesKt.collectionSizeOrDefault(gradientColors));
                for (ThemeColor themeColor : gradientColors) {
                    colors.add(new Color(CommonUtils.longToHighBits(isDarkTheme ? themeColor.dark : themeColor.light)));
                }
                // The gradient is built on the still-empty result, and the next line puts
                // colorModifier in front of it, so the solid color comes before the gradient in
                // the chain.
                result = BackgroundKt.background(result, Brush.Companion.a(colors), null, 6);
            }
            result = colorModifier.then(result);
        }
        return modifier.then(result);
    }

    /**
     * Draws the border and then insets the content. It acts only when borderWidth is positive and
     * borderColor is set, and otherwise appends an empty modifier.
     */
    public static final Modifier applyClip(Modifier modifier, ImageStyle imageStyle, boolean isDarkTheme) {
        Double effectiveFrameHeight = null;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        if (imageStyle != null) {
            effectiveFrameHeight = imageStyle.borderWidth;
        }
        Modifier result = Modifier.Companion;
        if (effectiveFrameHeight != null && DoubleUtils.isPositive(imageStyle.borderWidth)) {
            ThemeColor borderColor = imageStyle.borderColor;
            if (borderColor != null) {
                Double effectBorderWidth = imageStyle.borderWidth;
                float effectiveBorderRadius = (float) effectBorderWidth.doubleValue();
                long color = ColorResolver.resolve(borderColor, isDarkTheme);
                float cornerRadius = StyleMetrics.cornerRadius(imageStyle);
                // The corner radius comes from StyleMetrics, the same source applyShadow and
                // applyPadding use, so the border, the shadow and the clip share their rounding.
                result = ModifierExt.border(result, effectiveBorderRadius, color, DpConverter.toDp(cornerRadius));
                // Padding by the same border width keeps the content inside the stroke. A border
                // of 2 insets the content by 2 on every side.
                result = PaddingKt.padding(result, (float) effectBorderWidth.doubleValue());
            }
        }
        return modifier.then(result);
    }

    /**
     * With a style, the chain is outer spacing, then the caller's modifier, then backgrounds, then
     * border and inset. With a null style modalModifier is never invoked and nothing is added.
     */
    public static final Modifier applyModal(Modifier modifier, ImageStyle imageStyle, boolean isDarkTheme, Function1<? super ImageStyle, ? extends Modifier> modalModifier) {
        Modifier styledModifier;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(modalModifier, "modalModifier");
        Modifier companion = Modifier.Companion;
        if (imageStyle != null) {
            styledModifier = applyClip(applyBorder(PaddingKt.padding(companion, StyleMetrics.spacing(imageStyle, 0)).then(modalModifier.invoke(imageStyle)), imageStyle, isDarkTheme), imageStyle, isDarkTheme);
        } else {
            styledModifier = companion;
        }
        return modifier.then(styledModifier);
    }

    /**
     * A null style or a missing shadow appends an empty modifier. Otherwise the shadow color is
     * resolved for the theme, and blur, offsets and corner radius are handed unconverted to
     * RoundRectShadowDrawer.
     */
    public static final Modifier applyShadow(Modifier modifier, ImageStyle imageStyle, boolean isDarkTheme) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        ShadowSpec effectShadow = imageStyle != null ? imageStyle.shadow : null;
        Modifier result = Modifier.Companion;
        if (effectShadow != null) {
            long shadowColor = ColorResolver.resolve(imageStyle.shadow.color, isDarkTheme);
            ShadowSpec shadow = imageStyle.shadow;
            float blurRadius = (float) shadow.radius;
            float cornerRadius = StyleMetrics.cornerRadius(imageStyle);
            float offsetX = (float) shadow.offsetX;
            float offsetY = (float) shadow.offsetY;
            result = DrawModifierKt.drawBehind(result, new RoundRectShadowDrawer(blurRadius, offsetX, offsetY, cornerRadius, shadowColor));
        }
        return modifier.then(result);
    }

    /**
     * Despite the name, this clips to the style's corner radius and adds no padding. A radius
     * equal to 0 skips the clip entirely.
     */
    public static final Modifier applyPadding(Modifier modifier, ImageStyle imageStyle) {
        Modifier result = Modifier.Companion;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(imageStyle, "style");
        float cornerRadius = StyleMetrics.cornerRadius(imageStyle);
        if (!DpUtils.isEqual(cornerRadius, 0)) {
            Modifier paddingModifier = LayoutUtils.clip(result, DpConverter.toDp(cornerRadius));
            result = paddingModifier;
        }
        return modifier.then(result);
    }

    /**
     * Keeps only TAP actions, in list order, and hands their items to TapAction with elementId as
     * its label. When none match it returns the shared NoOpAction, so callers always get something
     * they can invoke.
     */
    public static final Function0 tapAction(Interaction.Gesture.Kind interactionType, ActionsDelegate actionsDelegate, String elementId, List<Action> actions) {
        Function0 tapHandler;
        Intrinsics.checkNotNullParameter(actions, "<this>");
        Intrinsics.checkNotNullParameter(actionsDelegate, "actionsDelegate");
        Intrinsics.checkNotNullParameter(interactionType, "interactionType");
        ArrayList<Action> tapActions = new ArrayList<>();
        for (Action action : actions) {
            if (action.type == Action.Type.TAP) {
                tapActions.add(action);
            }
        }
        ArrayList<Action> orNull = !tapActions.isEmpty() ? tapActions : null;
        if (orNull != null) {
            ArrayList<ActionItem> items = new ArrayList<>(IterablesKt.collectionSizeOrDefault(orNull));
            for (Action action : orNull) {
                items.add(action.item);
            }
            tapHandler = new TapAction(
                interactionType, actionsDelegate, elementId, items
            );
        } else {
            tapHandler = NoOpAction.INSTANCE;
        }
        return tapHandler;
    }

    /**
     * Uses the same filtering as tapAction but for LONG_PRESS. It returns null when nothing
     * matches, so callers must check the result before using it.
     */
    public static final LongPressAction longPressAction(
        Interaction.Gesture.Kind interactionType,
        ActionsDelegate actionsDelegate,
        String elementId,
        List<Action> actions
    ) {
        Intrinsics.checkNotNullParameter(actions, "<this>");
        Intrinsics.checkNotNullParameter(actionsDelegate, "actionsDelegate");
        Intrinsics.checkNotNullParameter(interactionType, "interactionType");
        ArrayList<Action> longPressActions = new ArrayList<>();
        for (Action action : actions) {
            if (action.type == Action.Type.LONG_PRESS) {
                longPressActions.add(action);
            }
        }
        ArrayList<Action> orNull = !longPressActions.isEmpty() ? longPressActions : null;
        if (orNull != null) {
            ArrayList<ActionItem> items = new ArrayList<>(IterablesKt.collectionSizeOrDefault(orNull));
            for (Action action : orNull) {
                items.add(action.item);
            }
            return new LongPressAction(
                interactionType, actionsDelegate, elementId, items);
        }
        return null;
    }

}
