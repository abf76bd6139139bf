package app.event.ui;

import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.Modifier;

import alignment.Alignment;
import alignment.BiasAlignment;

import app.functions.Function2;
import app.theme.AppTypography;
import app.util.CommonUtils;
import app.util2.StringUtil;

import com.fenrolin.mobile.client.R;

import composables.ComposablesKt;

import app.dispatch.FlagSetterKt;

import font.FontFamily;
import font.FontWeight;

import helpers.LayoutKt;

import inject.ApplicationModule;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.MaterializedModifier;

import layout.MeasurePolicyFactory;

import material.TextKt;

import measure.MeasurePolicy;
import measure.ModifierMaterializerKt;

import nodes.ComposeUiNode;

import resources.StringResources;

import runtime.Applier;
import runtime.ComposeNodeContext;
import runtime.CompositionLocalMap;
import runtime.Composer;
import runtime.ComposerBase;
import runtime.ComposerKt;
import runtime.ScopeUpdateScope;

import style.BaselineShift;
import style.TextAlign;

import text.LineHeightStyle;
import text.TextStyle;

import units.TextUnitKt;

public final class HomeMarkerKt {
    /**
     * Draws the home_marker label in a padded, coloured box. Bits 0–3 of defaults mark modifier,
     * text style, padding scale and background as omitted.
     */
    public static final void HomeMarker(Modifier modifier, TextStyle homeMarkerTextStyle, float paddingScale, long backgroundColor, Composer composer, final int changed, final int defaults) {
        int iChanged = changed;
        ComposerBase composerStartRestartGroup = composer.startRestartGroup(1515028228);
        // An omitted modifier gets its slot flagged without asking the composer to compare it.
        int defaultModifier = defaults & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            iChanged = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            iChanged = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        TextStyle textStyle;
        // Mask 112 is the text style's slot, bits 4–6. An omitted style is recorded as unchanged.
        if ((changed & 112) == 0) {
            int styleFlag;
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
        // Mask 896 covers bits 7–9 for paddingScale. 384 flags the default.
        int defaultPadding = defaults & 4;
        if (defaultPadding != 0) {
            iChanged |= 384;
        } else if ((changed & 896) == 0) {
            iChanged |= composerStartRestartGroup.changed(paddingScale) ? 256 : 128;
        }
        // Mask 7168 covers bits 10–12 for backgroundColor. 3072 flags the default.
        int defaultBackground = defaults & 8;
        if (defaultBackground != 0) {
            iChanged |= 3072;
        } else if ((changed & 7168) == 0) {
            iChanged |= composerStartRestartGroup.changed(backgroundColor) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, "same" in all four slots. Any other pattern under mask 5851
        // redraws.
        if ((iChanged & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            // On a forced rerun with valid defaults, the values captured by the restart block are
            // kept, not recomputed.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // Default style is 12 sp, weight 600, 0.15 em letter spacing.
                    long fontSize = TextUnitKt.getSp(12);
                    FontFamily fontFamily = AppTypography.fontFamily;
                    FontWeight fontWeight = new FontWeight(600);
                    long white = CommonUtils.color(4294967295L);
                    long letterSpacing = TextUnitKt.getEm(0.15);
                    textStyle = new TextStyle(white, fontSize, fontWeight, fontFamily, letterSpacing, null, 0L, 16777048);
                }
                if (defaultPadding != 0) {
                    paddingScale = 1.25F;
                }
                if (defaultBackground != 0) {
                    backgroundColor = CommonUtils.color(4291679962L);
                }
            }
            composerStartRestartGroup.endDefaults();
            ComposerKt.Marker marker = ComposerKt.marker;
            // Padding scales with the font size. With the default style, 12 × 1.25 gives 15.
            float padding = StringUtil.fontSizeOf(textStyle, composerStartRestartGroup) * paddingScale;
            TextStyle textStyleCopyWithDefaults = TextStyle.copyWithDefaults(15204351, 0L, 0L, 0L, 0L, new LineHeightStyle(false), textStyle, null, null,
                    new BaselineShift(BaselineShift.Companion.None), null);
            Modifier boxModifier = androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.e_2.k(modifier2, padding), backgroundColor);
            BiasAlignment center = Alignment.Companion.Center;
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy = ((MeasurePolicyFactory) null).rememberBoxMeasurePolicy(center, false, composerStartRestartGroup);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iHashCode = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.currentCompositionLocalMap();
            ComposeUiNode.COMPANION.getClass();
            androidx.compose.ui.node.e_2.a constructor = ComposeUiNode.Companion.Constructor;
            MaterializedModifier materializedModifierMaterialize = ModifierMaterializerKt.materialize(boxModifier);
            // Emitting a node requires an Applier. Any other applier ends composition here.
            if (!(composerStartRestartGroup.applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused.
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            StringResources.setValue(composerStartRestartGroup, rememberBoxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            StringResources.setValue(composerStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeUiNode.Companion.KeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only on insert or when the remembered hash differs.
            if (composerStartRestartGroup.inserting || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), iHashCode)) {
                i1_2.c(iHashCode, composerStartRestartGroup, iHashCode, setCompositeKeyHash);
            }
            LayoutKt.Layout(0, materializedModifierMaterialize, new ComposeNodeContext<>(composerStartRestartGroup), composerStartRestartGroup, 2058660585);
            TextKt.Text(StringResources.stringResource(R.string.home_marker, composerStartRestartGroup), null, 0L, 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, textStyleCopyWithDefaults, composerStartRestartGroup, 0, 0, 65022);
            ((FlagSetterKt) null).applyFlags(composerStartRestartGroup, false, true, false, false);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart block captures the resolved values so a rerun does not rebuild the
            // defaults.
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
                    HomeMarker(restartModifier, restartTextStyle, restartPaddingScale, restartBackgroundColor, restartComposer,
                            ApplicationModule.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateBlock = new Restart();
        }
    }
}
