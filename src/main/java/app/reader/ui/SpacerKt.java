/*
 * Emits a spacer from the node's size along the axis given by the current overlay orientation, and
 * emits nothing when the size is not positive. It then registers a restart that calls Spacer again
 * with the same node, modifier and flags.
 */
package app.reader.ui;

import app.content.ContentNode;
import app.overlay.OverlayLocals;
import app.overlay.OverlayOrientation;

import da.x_2;

import l0.e0_2;
import l0.e0_2$b;
import l0.k2_2;

public final class SpacerKt {
	public static final void Spacer(ContentNode.Spacer content, androidx.compose.ui.e_2 modifier, l0.j_2 composer, int changed) {
		vi.i_2.f(content, "<this>");
		vi.i_2.f(modifier, "modifier");
		l0.k_2 restartComposer = composer.o(1453955830);
		e0_2$b traceInfo = e0_2.a_5;
		double size = content.size;
		// Sizes of 0, below 0 or NaN emit no spacer, because each of these fails the > 0.0 test;
		// for example, size 0.0 draws nothing.
		if (size > 0.0) {
			OverlayOrientation orientation = (OverlayOrientation) restartComposer.G(OverlayLocals.LocalOrientation);
			int ordinal = orientation.ordinal();
			androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
			androidx.compose.ui.e_2 sizeModifier;
			// Ordinals 1 and 0 choose different sizing calls; an orientation with any other
			// ordinal throws.
			switch (ordinal) {
				case 1:
					// The double size is narrowed to float here, so a value such as 12.5 is kept
					// exactly but very large values lose precision.
					sizeModifier = androidx.compose.foundation.layout.e_2.g(companion, (float) size);
					break;
				case 0:
					sizeModifier = androidx.compose.foundation.layout.e_2.n(companion, (float) size);
					break;
				default:
					throw new ii.h_2();
			}
			// The sizing modifier is appended after the caller's modifier, so the caller's
			// settings come first in the chain.
			x_2.g(modifier.o(sizeModifier), restartComposer, 0);
		}
		k2_2 recomposeScope = restartComposer.X();
		if (recomposeScope != null) {
			final class Restart extends vi.k_2 implements ui.p_2 {
				@Override
				public final Object invoke(Object obj, Object obj2) {
					l0.j_2 restarted = (l0.j_2) obj;
					((Number) obj2).intValue();
					int flags = x_2.H(changed | 1);
					SpacerKt.Spacer(content, modifier, restarted, flags);
					return ii.s_2.a;
				}

				public Restart() {
					super(2);
				}
			}
			recomposeScope.d = new Restart();
		}
	}
}
