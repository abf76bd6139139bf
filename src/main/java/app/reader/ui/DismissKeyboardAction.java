/*
 * Keyboard action callback: it hides the keyboard if one was supplied, then calls the focus
 * manager with false.
 */
package app.reader.ui;

import androidx.compose.ui.platform.d3_2;

import f0.s0_2;

public final class DismissKeyboardAction extends vi.k_2 implements ui.l_2 {
	public final d3_2 keyboard;
	public final a1.j_2 focusManager;

	@Override
	public final Object r(Object o) {
		vi.i_2.f((s0_2) o, "$this$$receiver");
		d3_2 keyboard = this.keyboard;
		// keyboard may be null; the focus step still runs in that case.
		if (keyboard != null) {
			keyboard.b();
		}
		this.focusManager.m(false);
		return ii.s_2.a;
	}

	public DismissKeyboardAction(a1.j_2 focusManager, d3_2 keyboard) {
		this.keyboard = keyboard;
		this.focusManager = focusManager;
		super(1);
	}
}
