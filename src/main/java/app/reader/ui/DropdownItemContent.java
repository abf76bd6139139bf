/*
 * Content lambda for a dropdown menu item that renders the current value of the shared text state
 * through ItemContent.Render.
 */
package app.reader.ui;

import app.content.ContentNode;

import l0.e0_2;
import l0.e0_2$b;
import l0.q3_2;

import y.v1_2;

public final class DropdownItemContent extends vi.k_2 implements ui.q_2 {
	public final q3_2<ContentNode> text;

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		v1_2 item = (v1_2) obj;
		l0.j_2 composer = (l0.j_2) obj2;
		int intValue = ((Number) obj3).intValue();
		vi.i_2.f(item, "$this$DropdownMenuItem");
		// The body is skipped when the flag bits under mask 0x51 equal 16 and the composer allows
		// skipping; for example, 0x10 skips and 0x11 renders.
		if ((intValue & 0x51) == 16 && composer.r()) {
			composer.w();
		} else {
			e0_2$b traceInfo = e0_2.a_5;
			ItemContent.Render(this.text.getValue(), null, null, composer, 8, 3);
		}
		return ii.s_2.a;
	}

	public DropdownItemContent(q3_2<? extends ContentNode> text) {
		this.text = (q3_2<ContentNode>) text;
		super(3);
	}
}
