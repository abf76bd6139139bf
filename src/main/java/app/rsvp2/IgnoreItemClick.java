package app.rsvp2;

import ii.s_2;

/**
 * Item-click handler that takes one EditableRsvp and does nothing else.
 */
public final class IgnoreItemClick extends vi.k_2 implements ui.l_2 {
	public static final IgnoreItemClick INSTANCE = new IgnoreItemClick();

	public IgnoreItemClick() {
		super(1);
	}

	@Override
	public final Object r(Object obj) {
		vi.i_2.f((RsvpItem.EditableRsvp) obj, "it");
		return s_2.a;
	}
}
