/*
 * Another singleton zero-argument callback that ignores its call and returns Unit, passed as a
 * further handler in the RSVP list preview.
 */
package app.rsvp2;

import kotlin.Unit;

public final class NoOpCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final NoOpCallback INSTANCE = new NoOpCallback();

	public NoOpCallback() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
