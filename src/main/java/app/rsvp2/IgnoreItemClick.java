/*
 * Singleton one-argument callback that accepts an RsvpItem.EditableRsvp, fails on null through
 * checkNotNullParameter and otherwise only returns Unit.
 */
package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IgnoreItemClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final IgnoreItemClick INSTANCE = new IgnoreItemClick();

	public IgnoreItemClick() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((RsvpItem.EditableRsvp) obj, "it");
		return Unit.INSTANCE;
	}
}
