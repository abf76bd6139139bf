package app.event.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.node.e_2$a;

import da.x_2;

import i0.a3_2;
import i0.k0_2;

import kotlin.Unit;

import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.k2_2;
import l0.z2_2;

import p1.d0_2;
import p1.u_2;

import r1.e_2$a_2$a;

import y.t1_2;

/**
 * Clickable row with an optional icon followed by a text label.
 */
public final class IconTextButtonKt {
   /**
    * A null painterResId draws text only. modifier, enabled and color each fall back to a default
    * when their $default bit is set.
    */
   public static final void IconTextButton(Integer painterResId, String text, ui.a_2<s_2> onClick, androidx.compose.ui.e_2 modifier,
         boolean enabled, long color, l0.j_2 $composer, int $changed, int $default) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      l0.k_2 composer = $composer.o(-370357012);
      // Compose change bookkeeping: three bits per parameter
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (composer.H(painterResId) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         dirty |= composer.H(text) ? 32 : 16;
      }
      if (($default & 4) != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         dirty |= composer.k(onClick) ? 256 : 128;
      }
      int modifierDefault = $default & 8;
      androidx.compose.ui.e_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         currentModifier = modifier;
      } else if (($changed & 0x1c00) == 0) {
         currentModifier = modifier;
         dirty |= composer.H(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }
      int enabledDefault = $default & 0x10;
      if (enabledDefault != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         dirty |= composer.c(enabled) ? 16384 : 8192;
      }
      if ((0x70000 & $changed) == 0) {
         int colorChanged;
         // The color slot records 4 only for a caller-supplied color that i() reports as changed.
         // A defaulted color always records 2.
         if (($default & 0x20) == 0 && composer.i(color)) {
            colorChanged = 131072;
         } else {
            colorChanged = 65536;
         }
         dirty |= colorChanged;
      }
      // Same skip rule as the other composables here: all six slots must reduce to 2.
      if ((0x5b6db & dirty) == 74898 && composer.r()) {
         composer.w();
      } else {
         composer.y0();
         // When the low bit of $changed is set and b0() is false, defaults are not evaluated
         // again. modifier and enabled keep the values passed in, and a defaulted color has its
         // change bits cleared.
         if (($changed & 1) != 0 && !composer.b0()) {
            composer.w();
            if (($default & 0x20) != 0) {
               dirty &= ~0x70000;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = androidx.compose.ui.e_2.a_2.c;
            }
            if (enabledDefault != 0) {
               enabled = true;
            }
            if (($default & 0x20) != 0) {
               e0_2$b traceInfo = e0_2.a_5;
               // Default text color comes from the current theme
               color = ((i0.l_2) composer.G(i0.m_2.a_5)).i();
               dirty &= ~0x70000;
            }
         }
         composer.V();
         e0_2$b traceInfo = e0_2.a_5;
         // The click covers the whole row, including the icon. With enabled false it is off.
         androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.e_2.c(currentModifier, enabled, onClick, 6);
         y.a_2.h_2 arrangement = ((y.a_2) null).g(8);
         x0.b_2.b_3 verticalAlignment = x0.a_2.a_3.k;
         composer.e(693286680);
         d0_2 measurePolicy = t1_2.a(arrangement, verticalAlignment, composer);
         composer.e(-1323940314);
         int compositeKeyHash = k1.c_2.n(composer);
         d2_2 localMap = composer.P();
         r1.e_2.u.getClass();
         e_2$a nodeFactory = r1.e_2.a_2.b_5;
         s0.a_2 skippableContent = u_2.a(clickableModifier);
         if (!(composer.a instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
         }
         composer.q();
         if (composer.M) {
            composer.u(nodeFactory);
         } else {
            composer.z();
         }
         a0.f_2.A(composer, measurePolicy, r1.e_2.a_2.f_4);
         a0.f_2.A(composer, localMap, r1.e_2.a_2.e_4);
         e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
         if (composer.M || !Intrinsics.areEqual(composer.e0(), compositeKeyHash)) {
            i1_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         skippableContent.invoke(new z2_2(composer), composer, Integer.valueOf(0));
         composer.e(2058660585);
         composer.e(-1490890723);
         if (painterResId != null) {
            painterResId.intValue();
            // The icon tint always comes from the theme. Only the text uses color.
            k0_2.a(v1.d_2.a(painterResId, composer), null, null, ((i0.l_2) composer.G(i0.m_2.a_5)).i(), composer, 56, 4);
         }
         composer.U(false);
         // dirty >> 3 & 0xe passes text's bits. dirty >> 9 & 0x380 moves color's bits (0x70000)
         // into the third slot, where color sits in this call.
         a3_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, EventTextStyles.titleStyle(composer),
               composer, dirty >> 3 & 0xe | dirty >> 9 & 0x380, 0, 65530);
         ((g.u_2) null).c(composer, false, true, false, false);
      }
      k2_2 scope = composer.X();
      if (scope != null) {
         androidx.compose.ui.e_2 finalModifier = currentModifier;
         boolean finalEnabled = enabled;
         long finalColor = color;
         // Re-invoked by the runtime when this scope recomposes
         final class IconTextButtonRestart extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               l0.j_2 restartComposer = (l0.j_2) composerArg;
               ((Number) changedArg).intValue();
               // The finals hold enabled and color after defaulting, and $default is passed
               // unchanged.
               IconTextButtonKt.IconTextButton(painterResId, text, onClick, finalModifier, finalEnabled, finalColor, restartComposer,
                     x_2.H($changed | 1), $default);
               return Unit.INSTANCE;
            }

            public IconTextButtonRestart() {
               super(2);
            }
         }
         scope.d = new IconTextButtonRestart();
      }
   }
}
