package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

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
		Intrinsics.checkNotNullParameter((RsvpItem.EditableRsvp) obj, "it");
		return Unit.INSTANCE;
	}
}
