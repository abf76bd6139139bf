/*
 * Draws a small square badge holding the home_marker string. HomeMarker records a stability mark
 * for each argument, resolves omitted arguments to defaults, and sizes the square from the text
 * style's font size times a padding factor. It then paints the background and emits a Box layout
 * node inline with a centred Text inside. A restart lambda captures the resolved arguments so
 * recomposition replays the same values.
 */
package app.event.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function2;
import app.theme.AppTypography;

import com.fenrolin.mobile.client.R;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.TextUnitKt;

import app.avatar.ChipCompose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.util.CommonUtils;
import app.util2.StringUtil;

public final class HomeMarkerKt {
    /**
     * Draws the home_marker label centred in a square, coloured box. Bits 0–3 of defaults mark modifier,
     * text style, padding scale and background as omitted.
     */
    public static final void HomeMarker(Modifier modifier, TextStyle homeMarkerTextStyle, float paddingScale, long backgroundColor, Composer composer, final int changed, final int defaults) {
        // iChanged starts from the caller's flags and gains a "same" or "different" mark for every
        // parameter slot the caller left uncertain.
        int iChanged = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(1515028228);
        int defaultModifier = defaults & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            // An omitted modifier is marked static (6); the plain Modifier is substituted later,
            // inside the defaults block.
            iChanged = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            // When the caller left slot bits 1–3 unset, the modifier is compared with the previous
            // composition: 4 means different and 2 means same.
            iChanged = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        TextStyle textStyle;
        if ((changed & 112) == 0) {
            int styleFlag;
            // An omitted style is marked same (16) without a comparison; a supplied style is
            // compared, giving 32 when it differs.
            if ((defaults & 2) == 0) {
                textStyle = homeMarkerTextStyle;
                if (composerStartRestartGroup.changed(homeMarkerTextStyle)) {
                    styleFlag = 32;
                } else {
                    styleFlag = 16;
                }
            } else {
                textStyle = homeMarkerTextStyle;
                styleFlag = 16;
            }
            iChanged |= styleFlag;
        } else {
            textStyle = homeMarkerTextStyle;
        }
        int defaultPadding = defaults & 4;
        if (defaultPadding != 0) {
            // 384 and 3072 mark omitted padding and background as static; supplied values are
            // compared just as the modifier is.
            iChanged |= 384;
        } else if ((changed & 896) == 0) {
            iChanged |= composerStartRestartGroup.changed(paddingScale) ? 256 : 128;
        }
        int defaultBackground = defaults & 8;
        if (defaultBackground != 0) {
            iChanged |= 3072;
        } else if ((changed & 7168) == 0) {
            iChanged |= composerStartRestartGroup.changed(backgroundColor) ? 2048 : 1024;
        }
        // 5851 selects the force bit and the lowest and highest bit of each slot, and 1170
        // requires force off with every slot's lowest bit set and highest bit clear. For example,
        // a modifier slot of 2 (same) or 6 (static) passes, but 4 (different) prevents the skip.
        if ((iChanged & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            // A forced call (bit 0, as the restart lambda sends) with valid defaults skips the
            // defaults block, keeping the already-resolved values it was given.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // The default style is 12 sp, weight 600 and 0.15 em letter spacing in the
                    // condensed family, and it feeds the size calculation below.
                    long fontSize = TextUnitKt.getSp(12);
                    FontFamily fontFamily = AppTypography.ibmPlexSansCondensedFamily;
                    FontWeight fontWeight = new FontWeight(600);
                    long white = ColorKt.Color(4294967295L);
                    long letterSpacing = TextUnitKt.getEm(0.15);
                    textStyle = CardCompose.textStyle(white, fontSize, fontWeight, fontFamily, letterSpacing, 0L);
                }
                if (defaultPadding != 0) {
                    paddingScale = 1.25F;
                }
                if (defaultBackground != 0) {
                    backgroundColor = ColorKt.Color(4291679962L);
                }
            }
            composerStartRestartGroup.endDefaults();
            // The box's side scales with the font size (in dp). With the default style, 12 × 1.25 gives 15.
            float size = ChipCompose.textSizeDp(textStyle, composerStartRestartGroup, 0) * paddingScale;
            // No font padding, and the line height centred and untrimmed, so the label sits in the box's middle.
            TextStyle textStyleCopyWithDefaults = CardCompose.withoutFontPadding(textStyle);
            Modifier boxModifier = CardCompose.background(ChipCompose.sizeDp(modifier2, size), backgroundColor);
            Alignment center = Alignment.Companion.getCenter();
            composerStartRestartGroup.startReplaceableGroup(733328855);
            // The Box measure policy is remembered for centre alignment, with
            // propagateMinConstraints off.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iHashCode = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializedModifierMaterialize = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition the layout node is created; on later passes the existing node
            // is reused and only its properties are set.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            CardCompose.setNode(composerStartRestartGroup, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            CardCompose.setNode(composerStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting, or when it
            // differs from the remembered value.
            if (composerStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), iHashCode)) {
                composerStartRestartGroup.updateRememberedValue(iHashCode); composerStartRestartGroup.apply(iHashCode, setCompositeKeyHash);
            }
            CardCompose.materialize(materializedModifierMaterialize, composerStartRestartGroup, 0); composerStartRestartGroup.startReplaceableGroup(2058660585);
            // The label comes from the home_marker resource and is centre-aligned as well, so it
            // sits in the middle of the centred box.
            CardCompose.Text(StringResources_androidKt.stringResource(R.string.home_marker, composerStartRestartGroup, 0), null, 0L, 0L, null, null, null, 0L, null,
                    CardCompose.centerAlign(), 0L, 0, false, 0, 0, null, textStyleCopyWithDefaults, composerStartRestartGroup, 0, 0, 65022);
            CardCompose.endLayout(composerStartRestartGroup);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The resolved arguments, after defaults, are captured here so the restart replays
            // exactly what was drawn.
            final Modifier restartModifier = modifier2;
            final TextStyle restartTextStyle = textStyle;
            final float restartPaddingScale = paddingScale;
            final long restartBackgroundColor = backgroundColor;

            // Re-invokes this composable on recomposition.
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // changed | 1 forces the call. With defaults still valid, this bypasses the
                    // defaults block, so the captured values are used as they are.
                    HomeMarker(restartModifier, restartTextStyle, restartPaddingScale, restartBackgroundColor, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Restart());
        }
    }
}
