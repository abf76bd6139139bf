/*
 * Lays the captured strings out side by side in one row that fills the available width, with 8
 * between items and an equal weight for each string, so the row is split evenly among them. Each
 * string is drawn at 12 sp in AppTypography.dmSansFamily, weight 400, in a fixed color. An empty
 * list emits nothing. The row node is created on first composition and reused afterwards, and its
 * groups and node are opened and closed in strict nesting order.
 */
package app.chat.thread;

import androidx.appcompat.widget.StringConcat;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeConstructors;

import material.FragmentWriteCoachNoteBinding;

import java.util.Iterator;
import java.util.List;

import runtime.GroupComposer;
import runtime.LocalMap;
import runtime.NodeApplier;
import runtime.TraceMarkers;
import runtime.UpdaterScope;

import uinode.UiNode;

import align.AlignmentTypes;
import align.Alignments;
import app.dispatch.FlagSetterKt;
import app.theme.AppTypography;
import app.util.CommonUtils;
import font.FontFamilySpec;
import font.FontWeightSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lambdas.ContentLambda;
import layout.Arrangements;
import layout.RowPolicies;
import measure.Materializers;
import measure.MeasureRule;
import support.ResultKt;
import text.TextStyleSpec;
import update.Updaters;
import util.DBUtil;

public final class TextColumnContent extends Lambda implements Function2 {
    public final List<String> $texts;

    public TextColumnContent(List<String> list) {
        super(2);
        this.$texts = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        GroupComposer composer = (GroupComposer) obj;
        // When the flag bits under mask 11 equal 2 and the composer is skipping, the whole group
        // is skipped and nothing is recomposed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TraceMarkers.Marker marker = TraceMarkers.DEFAULT;
            List list = this.$texts;
            if (!list.isEmpty()) {
                // The row fills the width and is padded by 8 in the second padding argument. Its
                // children are spaced 8 apart and use the default vertical row alignment.
                Modifier modifier = SizeModifiers.fillWidth(PaddingModifiers.padding(Modifier.Companion.$$INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13));
                Arrangements.Horizontal arrangement = Arrangements.spacedBy(8.0f);
                AlignmentTypes.Vertical alignment = Alignments.Defaults.ROW_VERTICAL;
                composer.startGroup(693286680);
                MeasureRule measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer);
                composer.startGroup(-1323940314);
                int keyHash = DBUtil.currentKeyHash(composer);
                LocalMap localMap = composer.getLocalMap();
                NodeConstructors.Factory factory = UiNode.Setters.FACTORY;
                ContentLambda content = Materializers.of(modifier);
                // Only a NodeApplier can host the row node. With any other applier the code calls
                // DBUtil.invalidApplier and then throws, so no row is emitted.
                if (composer.getApplier() instanceof NodeApplier) {
                    composer.startNode();
                    // On first composition a node is created from the factory; on later passes the
                    // existing node is reused. Either way, the setters below update it.
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, measurePolicy, UiNode.Setters.SET_MEASURE_POLICY);
                    Updaters.set(composer, localMap, UiNode.Setters.SET_LOCAL_MAP);
                    UiNode.Setters.KeyHashSetter setCompositeKeyHash = UiNode.Setters.SET_KEY_HASH;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which keeps recomposition from repeating the update.
                    if (composer.isInserting() || !Intrinsics.areEqual(composer.getRememberedValue(), Integer.valueOf(keyHash))) {
                        FlagSetterKt.setAndApply(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    content.invoke(new UpdaterScope(composer), composer, 0);
                    composer.startGroup(2058660585);
                    composer.startGroup(86130281);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (1.0f > 0.0d) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        if (i != 0) {
                            // Every text gets weight 1 with fill. For example, with three texts in
                            // a 300-wide row, the two gaps take 16, which leaves 284, or about
                            // 94.7 for each text.
                            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                            float spacing = IxvaLiaDefaults.SPACING;
                            // The style is built inside its own group, and that group is ended
                            // before the text call so the groups stay balanced.
                            composer.startGroup(936827611);
                            TraceMarkers.Marker marker2 = TraceMarkers.DEFAULT;
                            long fontSize = ResultKt.toSp(12);
                            FontFamilySpec fontFamily = AppTypography.dmSansFamily;
                            FontWeightSpec fontWeight = new FontWeightSpec(400);
                            long color = CommonUtils.longToHighBits(4288585374L);
                            // Only color, size, weight and family are set explicitly; the other
                            // style slots are passed as zero or null.
                            TextStyleSpec style = new TextStyleSpec(color, fontSize, fontWeight, fontFamily, 0L, null, 0L, 16777176);
                            composer.endGroup();
                            FragmentWriteCoachNoteBinding.text(str, layoutWeightElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55292);
                        } else {
                            throw new IllegalArgumentException(StringConcat.join("invalid weight ", 1.0f, "; must be greater than zero").toString());
                        }
                    }
                    // The groups and the node close in reverse order of opening: first the two
                    // content groups, then the node, then the two outer groups. Any other order
                    // would leave them mismatched.
                    composer.endGroup();
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                } else {
                    DBUtil.invalidApplier();
                    throw null;
                }
            }
            TraceMarkers.Marker marker3 = TraceMarkers.DEFAULT;
        }
        return Unit.INSTANCE;
    }
}
