/*
 * Supplies the shared button padding and the two color sets RsvpOptions switches between: outlined
 * colors for options that are not selected and default primary colors for the selected one. Both
 * color factories read from the composer and wrap their work in replaceable groups, so they must
 * be called during composition.
 */
package app.rsvp2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonDefaults;

import app.ui.buttons.PrimaryButtonColors;
import app.ui.buttons.PrimaryButtonDefaults;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;

public final class RsvpStyles {
	public static final PaddingValues defaultModifier;

	static {
		// Reuses the primary button's default padding for every RSVP option button.
		defaultModifier = PrimaryButtonDefaults.defaultPadding;
	}

	/**
	 * The side padding of the RSVP dialog's header, rows, dividers and save area (RsvpScreensKt):
	 * RsvpDefaultsKt's default padding, 16.
	 */
	public static final float horizontalPadding = RsvpDefaultsKt.defaultPadding;

	public static PrimaryButtonColors rememberRsvpStyle(Composer composer) {
		composer.startReplaceableGroup(1213368573);
		PaddingValues contentPadding = PrimaryButtonDefaults.contentPadding;
		composer.startReplaceableGroup(-1061135356);
		// Built from Material's outlined button border, button colors derived from the theme
		// background, and the theme's onBackground color, each read through the current composer.
		PrimaryButtonColors primaryButtonColors = new PrimaryButtonColors(ButtonDefaults.INSTANCE.getOutlinedBorder(composer, 0),
				RsvpLayout.buttonColors(RsvpLayout.background((Colors) composer.consume(ColorsKt.getLocalColors())), composer, 0),
				RsvpLayout.onBackground((Colors) composer.consume(ColorsKt.getLocalColors())));
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		return primaryButtonColors;
	}

	public static PrimaryButtonColors currentRsvpStyle(Composer composer) {
		composer.startReplaceableGroup(2127172491);
		// The selected option simply takes the primary button's default colors.
		PrimaryButtonColors colors = PrimaryButtonDefaults.colors(composer);
		composer.endReplaceableGroup();
		return colors;
	}
}
