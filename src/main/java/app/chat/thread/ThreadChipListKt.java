/*
 * Converts a list of CommThreadChip values into ShortChipData and lays them out in a centered
 * ChipComposables.ChipRow. The converted list is remembered and rebuilt only when the chips or the
 * padding change. A restart block is registered so the function can run again with its original
 * arguments.
 */
package app.chat.thread;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.avatar.ChipComposables;
import app.avatar.ShortChipData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ThreadChipListKt {
    public static final void threadChipList(final List<CommThreadChip> threadChips, final PaddingValues chipPadding, Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(threadChips, "threadChips");
        Intrinsics.checkNotNullParameter(chipPadding, "chipPadding");
        Composer composer = parentComposer.startRestartGroup(858947647);
        // Bit 4 of defaults means no modifier was supplied, so Modifier.Companion replaces it;
        // ThreadChipsContent depends on this, since it passes null with defaults 4.
        if ((defaults & 4) != 0) {
            modifier = Modifier.Companion;
        }
        composer.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed calls run every time, so both inputs are
        // checked on each pass.
        boolean inputsChanged = composer.changed(threadChips) | composer.changed(chipPadding);
        Object chipData = composer.rememberedValue();
        if (inputsChanged || chipData == Composer.Companion.getEmpty()) {
            Iterable iterable = (Iterable) threadChips;
            // collectionSizeOrDefault sizes the list to the chip count when the input is a
            // Collection, and to 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CommThreadChip chip = (CommThreadChip) it.next();
                // A true lightColorText selects urgentTextStyle, otherwise defaultTextStyle. Every
                // chip gets the same chipPadding and null as its fourth value.
                arrayList.add(new ShortChipData(chip.text, chip.lightColorText ? ChipTextStyles.urgentTextStyle : ChipTextStyles.defaultTextStyle, chip.backgroundColor, null, chipPadding));
            }
            chipData = arrayList;
            composer.updateRememberedValue(chipData);
        }
        composer.endReplaceableGroup();
        // ((changed >> 3) & 112) moves the modifier's flag group from bits 7-9 down to bits 4-6,
        // matching its place in ChipRow's arguments.
        ChipComposables.ChipRow((List<ShortChipData>) chipData, modifier, Arrangement.INSTANCE.getCenter(), 0.0f, composer, ((changed >> 3) & 112) | 392, 8);
        // The restart block calls threadChipList again with the same chips, padding, resolved
        // modifier and defaults, with bit 0 of changed set through updateChangedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = modifier;
            final class ChipListSlot extends Lambda implements Function2 {
                ChipListSlot() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    Composer nextComposer = (Composer) object;
                    ((Number) object2).intValue();
                    ThreadChipListKt.threadChipList(threadChips, chipPadding, scopeModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ChipListSlot());
        }
    }
}
