package app.chat.thread;

import components.ChipComposablesKt;
import app.avatar.ShortChipData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l0.e0_2$b;
import l0.k2_2;

import y.m1_2;

public final class ThreadChipListKt {
    /**
     * Maps each CommThreadChip to a ShortChipData in list order and passes the list to ChipRow. An
     * empty input gives ChipRow an empty list. Bit 2 of defaults replaces modifier with its
     * default. There is no skip test, so the body always runs.
     */
    public static final void threadChipList(final List<CommThreadChip> threadChips, final m1_2 chipPadding, androidx.compose.ui.e_2 modifier, l0.j_2 parentComposer, final int changed, final int defaults) {
        vi.i_2.f(threadChips, "threadChips");
        vi.i_2.f(chipPadding, "chipPadding");
        l0.k_2 composer = parentComposer.o(858947647);
        if ((defaults & 4) != 0) {
            modifier = androidx.compose.ui.e_2.a_2.c;
        }
        e0_2$b marker = l0.e0_2.a_5;
        composer.e(511388516);
        // The non-short-circuit | makes composer.H run for both inputs on every pass. With || the
        // second call would be left out whenever the first is true.
        boolean inputsChanged = composer.H(threadChips) | composer.H(chipPadding);
        Object chipData = composer.e0();
        if (inputsChanged || chipData == l0.j_2.a_2.a) {
            Iterable iterable = (Iterable) threadChips;
            ArrayList arrayList = new ArrayList(ji.r_2.c0(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CommThreadChip chip = (CommThreadChip) it.next();
                arrayList.add(new ShortChipData(chip.text, chip.lightColorText ? ChipTextStyles.urgentTextStyle : ChipTextStyles.defaultTextStyle, chip.backgroundColor, chipPadding));
            }
            chipData = arrayList;
            composer.M0(chipData);
        }
        composer.U(false);
        // Modifier's slot (bits 7 to 9 of changed) shifts down 3 to ChipRow's second slot at bits
        // 4 to 6. 392 = 8 | 6<<6.
        ChipComposablesKt.ChipRow((List<ShortChipData>) chipData, modifier, y.a_2.e, 0.0f, composer, ((changed >> 3) & 112) | 392, 8);
        e0_2$b marker2 = l0.e0_2.a_5;
        k2_2 scope = composer.X();
        if (scope != null) {
            final androidx.compose.ui.e_2 scopeModifier = modifier;
            final class ChipListSlot extends vi.k_2 implements ui.p_2 {
                ChipListSlot() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    l0.j_2 nextComposer = (l0.j_2) object;
                    ((Number) object2).intValue();
                    ThreadChipListKt.threadChipList(threadChips, chipPadding, scopeModifier, nextComposer, da.x_2.H(changed | 1), defaults);
                    return ii.s_2.a;
                }
            }
            scope.d = new ChipListSlot();
        }
    }
}
