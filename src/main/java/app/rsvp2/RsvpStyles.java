package app.rsvp2;

import l0.e0_2;
import l0.e0_2$b;

import app.ui.buttons.PrimaryButtonColors;
import app.ui.buttons.PrimaryButtonDefaults;

import y.n1_2;

public final class RsvpStyles {
	public static final n1_2 defaultModifier;

	static {
		defaultModifier = PrimaryButtonDefaults.defaultPadding;
	}

	/**
	 * Colours for options other than the current selection; its two composer.e calls are balanced
	 * by the two composer.E calls before it returns.
	 */
	public static PrimaryButtonColors rememberRsvpStyle(l0.j_2 composer) {
		composer.e(1213368573);
		e0_2$b sourceInfo = e0_2.a_5;
		n1_2 contentPadding = PrimaryButtonDefaults.contentPadding;
		composer.e(-1061135356);
		PrimaryButtonColors primaryButtonColors = new PrimaryButtonColors(i0.c_2.c(composer),
				i0.c_2.a(((i0.l_2) composer.G(i0.m_2.a_5)).b(), composer, 0, 14),
				((i0.l_2) composer.G(i0.m_2.a_5)).d());
		composer.E();
		composer.E();
		return primaryButtonColors;
	}

	/**
	 * Colours for the option equal to currentSelection.
	 */
	public static PrimaryButtonColors currentRsvpStyle(l0.j_2 composer) {
		composer.e(2127172491);
		e0_2$b sourceInfo = e0_2.a_5;
		PrimaryButtonColors colors = PrimaryButtonDefaults.colors(composer);
		composer.E();
		return colors;
	}
}
