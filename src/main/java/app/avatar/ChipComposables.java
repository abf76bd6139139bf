package app.avatar;

import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.node.e_2$a;

import da.x_2;

import e0.h_2;

import i0.a3_2;
import i0.k0_2;

import ii.s_2;

import java.util.List;

import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.j_2;
import l0.j_2$a_2$a;
import l0.k2_2;
import l0.k_2;
import l0.z2_2;

import p1.d0_2;
import p1.u_2;

import r1.e_2$a_2$a;

import app.functions.p_2;

import vi.i_2;

import y.c0_2;
import y.d1_2;
import y.g0_2;
import y.m1_2;
import y.q_2;
import y.t1_2;
import y.x1_2;

import y1.a0_2;

public final class ChipComposables {

    /**
     * Renders ShortChipData through Chip. Bit 1 of defaults selects the default modifier, and bit
     * 2 selects the default arrangement, g(4).
     */
    public static final void ShortChip(final ShortChipData shortChipData, androidx.compose.ui.e_2 modifier, y.a_2.d_2 horizontalArrangement, j_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        i_2.f(shortChipData, "data");
        k_2 restartedComposer = composer.o(-1493726932);
        // Each parameter has a 3-bit group in changed/dirty: mask 14 for data, 112 for the
        // modifier and 896 for the arrangement.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartedComposer.H(shortChipData) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 clearContextDescription;
        if (modifierDefault != 0) {
            dirty |= 48;
            clearContextDescription = modifier;
        } else if ((changed & 112) == 0) {
            clearContextDescription = modifier;
            dirty |= restartedComposer.H(modifier) ? 32 : 16;
        } else {
            clearContextDescription = modifier;
        }
        int arrangementDefault = defaults & 4;
        y.a_2.d_2 roundedCornerShape;
        if (arrangementDefault != 0) {
            dirty |= 384;
            roundedCornerShape = horizontalArrangement;
        } else if ((changed & 896) == 0) {
            roundedCornerShape = horizontalArrangement;
            dirty |= restartedComposer.H(horizontalArrangement) ? 256 : 128;
        } else {
            roundedCornerShape = horizontalArrangement;
        }
        // 146 is 2 in each of the three groups (2 + 16 + 128). Only that combination, together
        // with r(), takes the w() path instead of rebuilding the chip.
        if ((dirty & 731) == 146 && restartedComposer.r()) {
            restartedComposer.w();
        } else {
            if (modifierDefault != 0) {
                clearContextDescription = androidx.compose.ui.e_2.a_2.c;
            }
            if (arrangementDefault != 0) {
                roundedCornerShape = y.a_2.g(4);
            }
            e0_2$b ignored = e0_2.a_5;
            String text = shortChipData.text;
            a0_2 textStyle = shortChipData.textStyle;
            long chipColor = shortChipData.chipColor;
            Integer leadingIconRes = shortChipData.leadingIconRes;
            m1_2 chipPadding = shortChipData.chipPadding;
            // Shifts the modifier group (112 << 6 = 7168) and the arrangement group (896 << 9 =
            // 458752) into Chip's fourth and sixth slots. 24576 fills the onClick slot. Defaults
            // 384 (128 | 256) make contentColor come from textStyle and set fixedIconSize to true.
            // Because EmptyAction is non-null, the chip is marked clickable, but a click does
            // nothing.
            Chip(text, textStyle, chipColor, clearContextDescription, EmptyAction.INSTANCE, roundedCornerShape, leadingIconRes, 0L, false, chipPadding, restartedComposer, (dirty << 6) & 7168 | 24576 | (dirty << 9) & 458752, 384);
        }
        k2_2 scope = restartedComposer.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = clearContextDescription;
            y.a_2.d_2 finalArrangement = roundedCornerShape;
            // Recomposes this chip with the same arguments.
            final class ShortChipRestart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 nextComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Sets bit 0 of changed on the re-invocation. The captured modifier and
                    // arrangement are passed back unchanged.
                    ChipComposables.ShortChip(shortChipData, finalModifier, finalArrangement, nextComposer, x_2.H(changed | 1), defaults);
                    return s_2.a;
                }

                public ShortChipRestart() {
                    super(2);
                }
            }
            scope.d = new ShortChipRestart();
        }
    }

    /**
     * Lays out an optional leading icon and then the text in a row. Bits 8 to 512 of defaults
     * select defaults for modifier, onClick (null), arrangement (g(4)), icon (null), contentColor
     * (from textStyle), fixedIconSize (true) and padding (padding8).
     */
    public static final void Chip(final String text, final a0_2 textStyle, final long chipColor, androidx.compose.ui.e_2 modifier, ui.a_2<s_2> onClick, y.a_2.d_2 roundedCornerShape, Integer leadingIconRes, long contentColor, boolean fixedIconSize, m1_2 chipPadding, j_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        i_2.f(text, "text");
        i_2.f(textStyle, "textStyle");
        k_2 restartedComposer = composer.o(1722457201);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartedComposer.H(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartedComposer.H(textStyle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartedComposer.i(chipColor) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartedComposer.H(modifier) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 16;
        if (onClickDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartedComposer.k(onClick) ? 16384 : 8192;
        }
        int arrangementDefault = defaults & 32;
        if (arrangementDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartedComposer.H(roundedCornerShape) ? 131072 : 65536;
        }
        int iconDefault = defaults & 64;
        Integer leadingIcon;
        if (iconDefault != 0) {
            dirty |= 1572864;
            leadingIcon = leadingIconRes;
        } else if ((changed & 3670016) == 0) {
            leadingIcon = leadingIconRes;
            dirty |= restartedComposer.H(leadingIconRes) ? 1048576 : 524288;
        } else {
            leadingIcon = leadingIconRes;
        }
        if ((changed & 29360128) == 0) {
            // contentColor's group is 29360128 (7 << 22). When its default applies, the group is
            // cleared later through the mask -29360129.
            dirty |= (defaults & 128) == 0 && restartedComposer.i(contentColor) ? 8388608 : 4194304;
        }
        int sizeDefault = defaults & 256;
        if (sizeDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartedComposer.c(fixedIconSize) ? 67108864 : 33554432;
        }
        int paddingDefault = defaults & 512;
        if (paddingDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartedComposer.H(chipPadding) ? 536870912 : 268435456;
        }
        androidx.compose.ui.e_2 clickableModifier;
        ui.a_2 clickAction;
        y.a_2.d_2 roundedCornerShape2;
        m1_2 clickableModifier2;
        // 306783378 puts 2 in each of the ten 3-bit groups (2, 16, 128, ..., 2 << 27). The w()
        // path is taken only if every group matches.
        if ((dirty & 1533916891) == 306783378 && restartedComposer.r()) {
            restartedComposer.w();
            clickableModifier = modifier;
            clickAction = onClick;
            roundedCornerShape2 = roundedCornerShape;
            clickableModifier2 = chipPadding;
        } else {
            restartedComposer.y0();
            androidx.compose.ui.e_2 emptyModifier = androidx.compose.ui.e_2.a_2.c;
            // When bit 0 of changed is set and b0() is false, the caller's values are kept as
            // passed and no defaults are recomputed. Only the contentColor bits are cleared if
            // that default is in effect.
            if ((changed & 1) != 0 && !restartedComposer.b0()) {
                restartedComposer.w();
                clickableModifier = modifier;
                dirty = (defaults & 128) != 0 ? dirty & -29360129 : dirty;
                clickAction = onClick;
                roundedCornerShape2 = roundedCornerShape;
                clickableModifier2 = chipPadding;
            } else {
                if (modifierDefault != 0) {
                    clickableModifier = emptyModifier;
                } else {
                    clickableModifier = modifier;
                }
                clickAction = onClickDefault != 0 ? null : onClick;
                roundedCornerShape2 = arrangementDefault != 0 ? y.a_2.g(4) : roundedCornerShape;
                if (iconDefault != 0) {
                    leadingIcon = null;
                }
                if ((defaults & 128) != 0) {
                    contentColor = textStyle.b();
                    dirty &= -29360129;
                }
                if (sizeDefault != 0) {
                    fixedIconSize = true;
                }
                if (paddingDefault != 0) {
                    clickableModifier2 = ChipPaddings.padding8;
                } else {
                    clickableModifier2 = chipPadding;
                }
            }
            restartedComposer.V();
            e0_2$b ignored = e0_2.a_5;
            // textSize drives both the horizontal padding and the icon modifier below.
            float textSize = b1.d_2.p(textStyle, restartedComposer);
            k2.e_2 textSizeKey = new k2.e_2(textSize);
            // Horizontal padding is a quarter of the text size, remembered per size.
            restartedComposer.e(1157296644);
            boolean sizeChanged = restartedComposer.H(textSizeKey);
            Object rememberedPadding = restartedComposer.e0();
            j_2$a_2$a emptySlot = j_2.a_2.a;
            if (sizeChanged || rememberedPadding == emptySlot) {
                // For example, a text size of 16 gives 4. The value is recomputed only when the
                // size key changes or the slot is still empty.
                rememberedPadding = new k2.e_2(textSize / 4);
                restartedComposer.M0(rememberedPadding);
            }
            restartedComposer.U(false);
            float horizontalPadding = ((k2.e_2) rememberedPadding).a;
            // Modifier order: the caller's modifier, then h_2.a, then the background chipColor,
            // then horizontal padding, then chipPadding.
            androidx.compose.ui.e_2 chipModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.c_2.c(wb.a_2.f(clickableModifier, h_2.a), chipColor), horizontalPadding, 0.0f, 2), clickableModifier2);
            // Only a null action disables clicking. Any non-null action, including EmptyAction,
            // enables it.
            boolean clickable = clickAction != null;
            // Shifting by 12 moves contentColor's group (29360128) down to 7168, the slot the icon
            // call reads below.
            int shiftedFlags = dirty >> 12;
            restartedComposer.e(1157296644);
            boolean actionChanged = restartedComposer.H(clickAction);
            Object clickHandler = restartedComposer.e0();
            // The wrapper is rebuilt only when the action changes, so the clickable modifier
            // receives the same handler instance across recompositions. If the captured action is
            // null, a click does nothing.
            if (actionChanged || clickHandler == emptySlot) {
                ui.a_2 callback = clickAction;
                final class ClickHandler extends vi.k_2 implements ui.a_2 {
                    @Override
                    public final Object invoke() {
                        ui.a_2<s_2> action = callback;
                        if (action != null) {
                            action.invoke();
                        }
                        return s_2.a;
                    }

                    public ClickHandler() {
                        super(0);
                    }
                }
                clickHandler = new ClickHandler();
                restartedComposer.M0(clickHandler);
            }
            restartedComposer.U(false);
            androidx.compose.ui.e_2 clickableChip = androidx.compose.foundation.e_2.c(chipModifier, clickable, (ui.a_2) clickHandler, 6);
            x0.b_2.b_3 verticalAlignment = x0.a_2.a_3.k;
            restartedComposer.e(693286680);
            d0_2 measurePolicy = t1_2.a(roundedCornerShape2, verticalAlignment, restartedComposer);
            restartedComposer.e(-1323940314);
            int compositeKey = k1.c_2.n(restartedComposer);
            d2_2 localMap = restartedComposer.P();
            r1.e_2.u.getClass();
            e_2$a nodeFactory = r1.e_2.a_2.b_5;
            s0.a_2 content = u_2.a(clickableChip);
            int nodeFlags = ((shiftedFlags & 112 | 384) << 3 & 112) << 9 & 7168 | 6;
            if (!(restartedComposer.a instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            restartedComposer.q();
            // M selects between u(nodeFactory) and z(). Measure policy, locals and composite key
            // are then written in that order.
            if (restartedComposer.M) {
                restartedComposer.u(nodeFactory);
            } else {
                restartedComposer.z();
            }
            a0.f_2.A(restartedComposer, measurePolicy, r1.e_2.a_2.f_4);
            a0.f_2.A(restartedComposer, localMap, r1.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKey = r1.e_2.a_2.i;
            // The composite key is written again only when M is set or the stored value differs
            // from it.
            if (restartedComposer.M || !i_2.a(restartedComposer.e0(), Integer.valueOf(compositeKey))) {
                i1_2.c(compositeKey, restartedComposer, compositeKey, setCompositeKey);
            }
            content.invoke(new z2_2(restartedComposer), restartedComposer, Integer.valueOf(nodeFlags >> 3 & 112));
            restartedComposer.e(2058660585);
            restartedComposer.e(-1791517318);
            // The icon is drawn only when an icon resource is present. Its modifier is remembered
            // per fixedIconSize and text size, and it is tinted with contentColor.
            if (leadingIcon != null) {
                leadingIcon.intValue();
                Boolean sizeKey = fixedIconSize;
                k2.e_2 iconSizeKey = new k2.e_2(textSize);
                restartedComposer.e(511388516);
                boolean iconChanged = restartedComposer.H(sizeKey) | restartedComposer.H(iconSizeKey);
                Object rememberedIconModifier = restartedComposer.e0();
                if (iconChanged || rememberedIconModifier == emptySlot) {
                    rememberedIconModifier = androidx.compose.foundation.layout.e_2.k(emptyModifier, textSize);
                    restartedComposer.M0(rememberedIconModifier);
                }
                restartedComposer.U(false);
                androidx.compose.ui.e_2 iconModifier = (androidx.compose.ui.e_2) rememberedIconModifier;
                k0_2.a(v1.d_2.a(leadingIcon, restartedComposer), null, iconModifier, contentColor, restartedComposer, shiftedFlags & 7168 | 56, 0);
                s_2 unit = s_2.a;
            }
            restartedComposer.U(false);
            // Passes the text group (dirty & 14) and moves the textStyle group into the second
            // flags word (112 << 15 = 3670016).
            a3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartedComposer, dirty & 14, (dirty << 15) & 3670016, 65534);
            ((g.u_2) null).c(restartedComposer, false, true, false, false);
        }
        k2_2 scope = restartedComposer.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = clickableModifier;
            ui.a_2 finalAction = clickAction;
            y.a_2.d_2 finalArrangement = roundedCornerShape2;
            Integer finalIcon = leadingIcon;
            long finalContentColor = contentColor;
            boolean finalFixedIconSize = fixedIconSize;
            m1_2 finalPadding = clickableModifier2;
            // Recomposes this chip with the same arguments.
            final class ChipRestart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 nextComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-invokes Chip with the values resolved in this pass, not the raw
                    // arguments, and sets bit 0 of changed.
                    ChipComposables.Chip(text, textStyle, chipColor, finalModifier, finalAction, finalArrangement, finalIcon, finalContentColor, finalFixedIconSize, finalPadding, nextComposer, x_2.H(changed | 1), defaults);
                    return s_2.a;
                }

                public ChipRestart() {
                    super(2);
                }
            }
            scope.d = new ChipRestart();
        }
    }

    /**
     * Lays out each ShortChipData in a horizontal wrapping layout. Defaults: modifier from bit 2,
     * arrangement g(4) from bit 4, space 8 from bit 8. Unlike the chips, this function builds the
     * row on every call without consulting a dirty mask.
     */
    public static final void ChipRow(final List<ShortChipData> list, androidx.compose.ui.e_2 modifier, y.a_2.k_2 verticalArrangement, float space, j_2 composer, final int changed, final int defaults) {
        i_2.f(list, "data");
        k_2 restartedComposer = composer.o(571075978);
        androidx.compose.ui.e_2 clearContextDescription;
        if ((defaults & 2) != 0) {
            clearContextDescription = androidx.compose.ui.e_2.a_2.c;
        } else {
            clearContextDescription = modifier;
        }
        y.a_2.k_2 arrangement;
        if ((defaults & 4) != 0) {
            arrangement = y.a_2.g(4);
        } else {
            arrangement = verticalArrangement;
        }
        if ((defaults & 8) != 0) {
            space = 8;
        }
        e0_2$b ignored = e0_2.a_5;
        y.a_2.h_2 spacing = y.a_2.g(space);
        int layoutFlags = changed >> 3 & 14 | changed & 896;
        restartedComposer.e(1098475987);
        q_2.e_2 topAlignment = g0_2.a;
        i_2.f(arrangement, "verticalArrangement");
        restartedComposer.e(1479255111);
        Integer maxItems = Integer.MAX_VALUE;
        restartedComposer.e(1618982084);
        // Both flags are computed with | so every H call runs regardless of earlier results.
        boolean arrangementChanged = restartedComposer.H(spacing) | restartedComposer.H(arrangement);
        boolean policyChanged = restartedComposer.H(maxItems) | arrangementChanged;
        Object rememberedPolicy = restartedComposer.e0();
        // The measure policy is rebuilt only when spacing, arrangement or maxItems changes, or
        // when the slot is still empty. Main-axis gaps come from space and cross-axis gaps from
        // the arrangement.
        if (policyChanged || rememberedPolicy == j_2.a_2.a) {
            d1_2 orientation = d1_2.Horizontal;
            c0_2 mainAxisArrangement = new c0_2(spacing);
            float mainAxisSpacing = spacing.d;
            x1_2 sizeMode = x1_2.Wrap;
            q_2.e_2 crossAxisAlignment = g0_2.a;
            y.d0_2 crossAxisArrangement = new y.d0_2(arrangement);
            float crossAxisSpacing = arrangement.a();
            rememberedPolicy = new y.x_2(mainAxisSpacing, crossAxisSpacing, crossAxisAlignment, orientation, sizeMode, mainAxisArrangement, crossAxisArrangement);
            restartedComposer.M0(rememberedPolicy);
        }
        restartedComposer.U(false);
        d0_2 measurePolicy = (d0_2) rememberedPolicy;
        restartedComposer.U(false);
        restartedComposer.e(-1323940314);
        int compositeKey = k1.c_2.n(restartedComposer);
        d2_2 localMap = restartedComposer.P();
        r1.e_2.u.getClass();
        e_2$a nodeFactory = r1.e_2.a_2.b_5;
        s0.a_2 content = u_2.a(clearContextDescription);
        int nodeFlags = (layoutFlags << 3 & 112) << 9 & 7168 | 6;
        if (!(restartedComposer.a instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
        }
        restartedComposer.q();
        if (restartedComposer.M) {
            restartedComposer.u(nodeFactory);
        } else {
            restartedComposer.z();
        }
        a0.f_2.A(restartedComposer, measurePolicy, r1.e_2.a_2.f_4);
        a0.f_2.A(restartedComposer, localMap, r1.e_2.a_2.e_4);
        e_2$a_2$a setCompositeKey = r1.e_2.a_2.i;
        if (restartedComposer.M || !i_2.a(restartedComposer.e0(), Integer.valueOf(compositeKey))) {
            i1_2.c(compositeKey, restartedComposer, compositeKey, setCompositeKey);
        }
        content.invoke(new z2_2(restartedComposer), restartedComposer, Integer.valueOf(nodeFlags >> 3 & 112));
        restartedComposer.e(2058660585);
        restartedComposer.e(-1796713084);
        // Each chip is emitted with defaults 6 (2 | 4), so the null modifier and arrangement are
        // replaced by their defaults. An empty list yields an empty row.
        for (ShortChipData chip : list) {
            ShortChip(chip, null, null, restartedComposer, 0, 6);
        }
        ((g.u_2) null).c(restartedComposer, false, false, true, false);
        restartedComposer.U(false);
        e0_2$b ignoredAgain = e0_2.a_5;
        k2_2 scope = restartedComposer.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = clearContextDescription;
            y.a_2.k_2 finalArrangement = arrangement;
            float finalSpace = space;
            // Recomposes this row with the same arguments.
            final class ChipRowRestart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 nextComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the same list instance back together with the resolved modifier,
                    // arrangement and space.
                    ChipComposables.ChipRow(list, finalModifier, finalArrangement, finalSpace, nextComposer, x_2.H(changed | 1), defaults);
                    return s_2.a;
                }

                public ChipRowRestart() {
                    super(2);
                }
            }
            scope.d = new ChipRowRestart();
        }
    }
}
