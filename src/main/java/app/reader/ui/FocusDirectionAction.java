/*
 * Keyboard action that moves focus using a direction code chosen from the layout direction. If
 * that move fails, it tries a second time with code 6.
 */
package app.reader.ui;

import f0.s0_2;

public final class FocusDirectionAction extends vi.k_2 implements ui.l_2 {
	public final k2.l_2 layoutDirection;
	public final a1.j_2 focusManager;

	@Override
	public final Object r(Object o) {
		vi.i_2.f((s0_2) o, "$this$$receiver");
		int direction;
		// Ltr maps to 4 and Rtl to 3; any other value throws.
		switch (this.layoutDirection) {
			case Ltr:
				direction = 4;
				break;
			case Rtl:
				direction = 3;
				break;
			default:
				throw new ii.h_2();
		}
		a1.j_2 focusManager = this.focusManager;
		// Code 6 is tried only when the first move returns false.
		if (!focusManager.i(direction)) {
			focusManager.i(6);
		}
		return ii.s_2.a;
	}

	public FocusDirectionAction(k2.l_2 layoutDirection, a1.j_2 focusManager) {
		this.layoutDirection = layoutDirection;
		this.focusManager = focusManager;
		super(1);
	}
}
