package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.node.e_2$a;

import app.ui.buttons.PrimaryButtonColors;
import app.ui.buttons.PrimaryButtonKt;

import com.fenrolin.mobile.client.R;

import da.x_2;

import kotlin.Unit;

import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.j_2$a_2$a;
import l0.k2_2;
import l0.z2_2;

import p1.d0_2;
import p1.u_2;

import r1.e_2$a_2$a;

import y.n1_2;
import y.t1_2;

public final class RsvpOptionsView {
	/**
	 * Shows the PrimaryButtons for Yes, Maybe, No options and binds the callbacks under a [Row]
	 */
	public static final void RsvpOptions(final RsvpChoice currentSelection, final ui.l_2<? super RsvpChoice, s_2> onRsvpSelection, androidx.compose.ui.e_2 modifier, l0.j_2 composer, final int changed, final int defaults) {
		int dirty;
		Intrinsics.checkNotNullParameter(currentSelection, "currentSelection");
		Intrinsics.checkNotNullParameter(onRsvpSelection, "onRsvpSelection");
		l0.k_2 composerImpl = composer.o(521481750);

		// Each parameter owns a group of bits: currentSelection uses 14, onRsvpSelection 112 (14
		// << 3) and modifier 896 (112 << 3). A defaults bit fills the whole group (6, 48, 384).
		// Otherwise an empty group is filled from H or k as 4 or 2, 32 or 16, 256 or 128.
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (composerImpl.H(currentSelection) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= composerImpl.k(onRsvpSelection) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= composerImpl.H(modifier) ? 256 : 128;
		}
		// 731 is 1 + 2 + 8 + 16 + 64 + 128 + 512 and 146 is 2 + 16 + 128, so w() runs only when
		// every group holds its low value and composerImpl.r() is true.
		if ((dirty & 731) == 146 && composerImpl.r()) {
			composerImpl.w();
		} else {
			// Defaults bit 4 replaces whatever modifier was passed with
			// androidx.compose.ui.e_2.a_2.c.
			if ((defaults & 4) != 0) {
				modifier = androidx.compose.ui.e_2.a_2.c;
			}
			e0_2$b sourceInfo = e0_2.a_5;
			y.a_2.h_2 arrangement = y.a_2.g(6);
			x0.b_2.b_3 alignment = x0.a_2.a_3.k;
			composerImpl.e(693286680);
			d0_2 measurePolicy = t1_2.a(arrangement, alignment, composerImpl);
			composerImpl.e(-1323940314);
			int compositeKeyHash = k1.c_2.n(composerImpl);
			d2_2 localMap = composerImpl.P();
			r1.e_2.u.getClass();
			e_2$a nodeFactory = r1.e_2.a_2.b_5;
			s0.a_2 skippableContent = u_2.a(modifier);
			// Whatever dirty holds, every shifted bit lands outside 7168, so this is always 6 and
			// paramsBits >> 3 & 112 below is 0.
			int paramsBits = ((dirty >> 6 & 14 | 432) << 3 & 112) << 9 & 7168 | 6;
			// Unless composerImpl.a is an l0.d_2, k1.c_2.t() runs and a NullPointerException
			// follows.
			if (!(composerImpl.a instanceof l0.d_2)) {
				k1.c_2.t();
				throw null;
			}
			composerImpl.q();
			if (composerImpl.M) {
				composerImpl.u(nodeFactory);
			} else {
				composerImpl.z();
			}
			a0.f_2.A(composerImpl, measurePolicy, r1.e_2.a_2.f_4);
			a0.f_2.A(composerImpl, localMap, r1.e_2.a_2.e_4);
			e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
			if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e0(), compositeKeyHash)) {
				i1_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
			}
			i.b_2.b(paramsBits >> 3 & 112, skippableContent, new z2_2<>(composerImpl), composerImpl, 2058660585);

			String yesLabel = a0.f_2.C(R.string.yes, composerImpl);
			composerImpl.e(511388516);
			// SelectYes captures currentSelection and onRsvpSelection, so it is rebuilt when
			// either reports a change or the slot holds emptySlot. Maybe and No follow the same
			// rule.
			boolean yesChanged = composerImpl.H(currentSelection) | composerImpl.H(onRsvpSelection);
			Object onYes = composerImpl.e0();
			j_2$a_2$a emptySlot = l0.j_2.a_2.a;
			if (yesChanged || onYes == emptySlot) {
				final class SelectYes extends vi.k_2 implements ui.a_2 {
					@Override
					public final Object invoke() {
						RsvpChoice choice = RsvpChoice.Yes;
						// Tapping the option that is already selected never calls onRsvpSelection,
						// so a repeat choice is never sent.
						if (currentSelection != choice) {
							onRsvpSelection.r(choice);
						}
						return Unit.INSTANCE;
					}

					public SelectYes() {
						super(0);
					}
				}
				onYes = new SelectYes();
				composerImpl.M0(onYes);
			}
			composerImpl.U(false);
			ui.a_2 yesAction = (ui.a_2) onYes;
			PrimaryButtonColors yesColors;
			// Only the selected option uses currentRsvpStyle; each branch opens its own e value,
			// which is closed by U(false) after the switch.
			switch (currentSelection) {
				case Yes:
					composerImpl.e(869444582);
					yesColors = RsvpStyles.currentRsvpStyle(composerImpl);
					break;
				default:
					composerImpl.e(869444654);
					yesColors = RsvpStyles.rememberRsvpStyle(composerImpl);
					break;
			}
			composerImpl.U(false);
			n1_2 padding = RsvpStyles.defaultModifier;
			PrimaryButtonKt.PrimaryButton(yesLabel, yesAction, null, yesColors, padding, null, composerImpl, 24576, 36);

			String maybeLabel = a0.f_2.C(R.string.maybe, composerImpl);
			composerImpl.e(511388516);
			boolean maybeChanged = composerImpl.H(currentSelection) | composerImpl.H(onRsvpSelection);
			Object onMaybe = composerImpl.e0();
			if (maybeChanged || onMaybe == emptySlot) {
				final class SelectMaybe extends vi.k_2 implements ui.a_2 {
					@Override
					public final Object invoke() {
						RsvpChoice choice = RsvpChoice.Maybe;
						if (currentSelection != choice) {
							onRsvpSelection.r(choice);
						}
						return Unit.INSTANCE;
					}

					public SelectMaybe() {
						super(0);
					}
				}
				onMaybe = new SelectMaybe();
				composerImpl.M0(onMaybe);
			}
			composerImpl.U(false);
			ui.a_2 maybeAction = (ui.a_2) onMaybe;
			PrimaryButtonColors maybeColors;
			switch (currentSelection) {
				case Maybe:
					composerImpl.e(869445197);
					maybeColors = RsvpStyles.currentRsvpStyle(composerImpl);
					break;
				default:
					composerImpl.e(869445269);
					maybeColors = RsvpStyles.rememberRsvpStyle(composerImpl);
					break;
			}
			composerImpl.U(false);
			PrimaryButtonKt.PrimaryButton(maybeLabel, maybeAction, null, maybeColors, padding, null, composerImpl, 24576, 36);

			String noLabel = a0.f_2.C(R.string.no, composerImpl);
			composerImpl.e(511388516);
			boolean noChanged = composerImpl.H(currentSelection) | composerImpl.H(onRsvpSelection);
			Object onNo = composerImpl.e0();
			if (noChanged || onNo == emptySlot) {
				final class SelectNo extends vi.k_2 implements ui.a_2 {
					@Override
					public final Object invoke() {
						RsvpChoice choice = RsvpChoice.No;
						if (currentSelection != choice) {
							onRsvpSelection.r(choice);
						}
						return Unit.INSTANCE;
					}

					public SelectNo() {
						super(0);
					}
				}
				onNo = new SelectNo();
				composerImpl.M0(onNo);
			}
			composerImpl.U(false);
			ui.a_2 noAction = (ui.a_2) onNo;
			PrimaryButtonColors noColors;
			switch (currentSelection) {
				case No:
					composerImpl.e(869445800);
					noColors = RsvpStyles.currentRsvpStyle(composerImpl);
					break;
				default:
					composerImpl.e(869445872);
					noColors = RsvpStyles.rememberRsvpStyle(composerImpl);
					break;
			}
			composerImpl.U(false);
			PrimaryButtonKt.PrimaryButton(noLabel, noAction, null, noColors, padding, null, composerImpl, 24576, 36);
			((g.u_2) null).c(composerImpl, false, true, false, false);
		}
		// When a scope exists, it gets a block that calls RsvpOptions again with the same
		// arguments.
		k2_2 scope = composerImpl.X();
		if (scope != null) {
			final androidx.compose.ui.e_2 finalModifier = modifier;
			final class RecomposeBlock extends vi.k_2 implements ui.p_2 {
				@Override
				public final Object invoke(Object obj, Object obj2) {
					l0.j_2 nextComposer = (l0.j_2) obj;
					((Number) obj2).intValue();
					// Uses finalModifier, so a substituted default modifier carries into the
					// re-run.
					RsvpOptionsView.RsvpOptions(currentSelection, onRsvpSelection, finalModifier, nextComposer, x_2.H(changed | 1), defaults);
					return Unit.INSTANCE;
				}

				public RecomposeBlock() {
					super(2);
				}
			}
			scope.d = new RecomposeBlock();
		}
	}
}
