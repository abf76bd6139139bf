/*
 * Zero-argument callback for picking a dropdown option. It first collapses the menu by writing
 * false to the shared expanded state, then hands the option's value string to onSelected.
 */
package app.reader.ui;

import app.content.ContentNode;

import l0.s1_2;

public final class DismissAction extends vi.k_2 implements ui.a_2 {
	public final ui.l_2<String, ii.s_2> onSelected;
	public final ContentNode.Dropdown.Option suggestion;
	public final s1_2<Boolean> expanded;

	@Override
	public final Object invoke() {
		Boolean collapsed = Boolean.FALSE;
		this.expanded.setValue(collapsed);
		String value = this.suggestion.value;
		this.onSelected.r(value);
		return ii.s_2.a;
	}

	public DismissAction(ui.l_2<? super String, ii.s_2> onSelected, ContentNode.Dropdown.Option suggestion, s1_2<Boolean> expanded) {
		super(0);
		this.onSelected = (ui.l_2<String, ii.s_2>) onSelected;
		this.suggestion = suggestion;
		this.expanded = expanded;
	}
}
