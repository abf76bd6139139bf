package app.rsvp2;

import ii.s_2;

/**
 * Zero-argument callback with no effect, also passed in by the list preview.
 */
public final class NoOpCallback extends vi.k_2 implements ui.a_2 {
	public static final NoOpCallback INSTANCE = new NoOpCallback();

	public NoOpCallback() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return s_2.a;
	}
}
