/*
 * Defines composable content blocks for the RSVP screens as singleton lambdas wrapped with
 * composableLambdaInstance. They are the bold Save label for a button's row content, the hint text
 * for the note editor, and a preview that renders UserRsvpList with six sample entries and no-op
 * handlers. Each block first checks its changed flags. When nothing relevant changed and the
 * composer is skipping, it skips to the group end instead of emitting text.
 */
package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import com.fenrolin.mobile.client.R;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.event.ui.CardCompose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;

import app.theme.AppTypography;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.CardModifiers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RsvpComposables {

	/**
	 * Three-argument composable slot that takes the Button's RowScope, the Composer and the
	 * changed flags, in the order SaveButtonContent.invoke reads them.
	 */
	public static final Function3 saveButtonContent = ComposableLambdaKt.composableLambdaInstance(1199186387, false, SaveButtonContent.INSTANCE);

	/**
	 * Two-argument composable slot that takes the Composer and the changed flags.
	 */
	public static final Function2 editNoteHintContent = ComposableLambdaKt.composableLambdaInstance(1043389688, false, EditNoteHintContent.INSTANCE);

	static {
		// Wraps the list preview block as a composable lambda in the same way.
		ComposableLambdaKt.composableLambdaInstance(487639584, false, RsvpListPreview.INSTANCE);
	}

	public static final class SaveButtonContent extends Lambda implements Function3 {
		public static final SaveButtonContent INSTANCE = new SaveButtonContent();

		public SaveButtonContent() {
			super(3);
		}

		@Override
		public final Object invoke(Object obj, Object obj2, Object obj3) {
			RowScope scope = (RowScope) obj;
			Composer composer = (Composer) obj2;
			int intValue = ((Number) obj3).intValue();
			// The receiver must be non-null even though the body never reads it.
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			// 81 is 64 + 16 + 1. Only when those bits read exactly 16 and composer.r() is true
			// does it call w() and draw nothing.
			// (composer.r() and w() there are getSkipping and skipToGroupEnd.)
			if ((intValue & 81) == 16 && composer.getSkipping()) {
				// Keeps what the previous composition emitted for this group.
				composer.skipToGroupEnd();
			} else {
				String label = StringResources_androidKt.stringResource(R.string.save, composer, 0);
				long fontSize = TextUnitKt.getSp(16);
				// 22.88sp over 16sp gives a line-height ratio of 1.43; the letter spacing below,
				// 0.16sp, is 1% of the font size.
				long lineHeight = TextUnitKt.getSp(22.88d);
				FontFamily fontFamily = AppTypography.dmSansFamily;
				FontWeight fontWeight = new FontWeight(700);
				// The text color is derived from the Material colors read from LocalColors, so it
				// follows the active theme.
				long color = CardCompose.onPrimaryColor((Colors) composer.consume(ColorsKt.getLocalColors()));
				long letterSpacing = TextUnitKt.getSp(0.16d);
				CardCompose.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						CardCompose.textStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight),
						composer, 0, 0, 65534);
			}
			return Unit.INSTANCE;
		}
	}

	public static final class EditNoteHintContent extends Lambda implements Function2 {
		public static final EditNoteHintContent INSTANCE = new EditNoteHintContent();

		public EditNoteHintContent() {
			super(2);
		}

		@Override
		public final Object invoke(Object obj, Object obj2) {
			Composer composer = (Composer) obj;
			// Mask 11 covers bits 0, 1 and 3. Only when they read exactly 2 (bit 1 alone) and the
			// composer is skipping is the earlier output kept.
			if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				String hint = StringResources_androidKt.stringResource(R.string.edit_rsvp_note_hint, composer, 0);
				// Starts from the shared body style and overrides only its color, with a fixed
				// value.
				TextStyle bodyStyle = RsvpDefaultsKt.bodyTextStyle(composer);
				CardCompose.Text(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						CardCompose.withColor(bodyStyle, ColorKt.Color(4290427578L)),
						composer, 0, 0, 65534);
			}
			return Unit.INSTANCE;
		}
	}

	public static final class RsvpListPreview extends Lambda implements Function2 {
		public static final RsvpListPreview INSTANCE = new RsvpListPreview();

		public RsvpListPreview() {
			super(2);
		}

		@Override
		public final Object invoke(Object obj, Object obj2) {
			Composer composer = (Composer) obj;
			if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				// Fills the available space, adds padding through CardModifiers.paddingDp with 8
				// as the second value, and clips with a zero-radius rounded shape.
				Modifier modifier = ClipKt.clip(CardModifiers.paddingDp(
						SizeKt.fillMaxSize(Modifier.Companion, 1f), 0.0f, 8, 0.0f, 0.0f),
						RoundedCornerShapeKt.RoundedCornerShape(0));
				// The sample data is two No entries and four Yes entries with ids 1 to 6: one has
				// a long repeated note and two have empty notes. The click handler and both
				// callbacks are the no-op singletons, so taps in the preview change nothing.
				RsvpScreensKt.UserRsvpList(CollectionsKt.listOf(new RsvpItem.EditableRsvp[]{new RsvpItem.EditableRsvp(RsvpChoice.No, "", 1, "Bruce"), new RsvpItem.EditableRsvp(RsvpChoice.No, "Sakaar will be 15 min late to the game. Sakaar will be 15min late to the game. Sakaar will be 15 min late to the game. Sakaar will be 15 min late to the game. Sakaar will be 15 min late to the game. Sakaar will be 15min late to the game. Sakaar will be 15 min late to the game. Sakaar will be 15 min late to the game.", 2, "Sakaar"), new RsvpItem.EditableRsvp(RsvpChoice.Yes, "Hello", 3, "Elizabeth"), new RsvpItem.EditableRsvp(RsvpChoice.Yes, "", 4, "Bob"), new RsvpItem.EditableRsvp(RsvpChoice.Yes, "Hello", 5, "Nathan"), new RsvpItem.EditableRsvp(RsvpChoice.Yes, "Hello there", 6, "Kenobi")}), IgnoreItemClick.INSTANCE, NoOpAction.INSTANCE, NoOpCallback.INSTANCE, false, modifier, 0L, null, composer, 28088, 192);
			}
			return Unit.INSTANCE;
		}
	}
}
