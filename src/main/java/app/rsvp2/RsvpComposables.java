package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import com.fenrolin.mobile.client.R;

import d2.r_2;
import d2.z_2;

import i0.a3_2;

import kotlin.Unit;

import l0.e0_2;
import l0.e0_2$b;

import y.v1_2;

import y1.a0_2;

import app.theme.AppTypography;

public final class RsvpComposables {

	public static final s0.a_2 saveButtonContent = s0.b_2.c(1199186387, SaveButtonContent.INSTANCE, false);

	public static final s0.a_2 editNoteHintContent = s0.b_2.c(1043389688, EditNoteHintContent.INSTANCE, false);

	static {
		s0.b_2.c(487639584, RsvpListPreview.INSTANCE, false);
	}

	/**
	 * Button content taking the button scope, a composer and an int of flags; it draws the save
	 * label in a fixed text style.
	 */
	public static final class SaveButtonContent extends vi.k_2 implements ui.q_2 {
		public static final SaveButtonContent INSTANCE = new SaveButtonContent();

		public SaveButtonContent() {
			super(3);
		}

		@Override
		public final Object invoke(Object obj, Object obj2, Object obj3) {
			v1_2 scope = (v1_2) obj;
			l0.j_2 composer = (l0.j_2) obj2;
			int intValue = ((Number) obj3).intValue();
			Intrinsics.checkNotNullParameter(scope, "$this$Button");
			// 81 is 64 + 16 + 1. Only when those bits read exactly 16 and composer.r() is true
			// does it call w() and draw nothing.
			if ((intValue & 81) == 16 && composer.r()) {
				composer.w();
			} else {
				e0_2$b sourceInfo = e0_2.a_5;
				String label = a0.f_2.C(R.string.save, composer);
				float spacing = RsvpDefaultsKt.defaultSpacing;
				long fontSize = m9.a_2.g0(16);
				// 22.88 over a 16 font size is a 1.43 ratio; the letter spacing of 0.16 below is
				// 1% of 16.
				long lineHeight = m9.a_2.f0(22.88d);
				r_2 fontFamily = AppTypography.dmSansFamily;
				z_2 fontWeight = new z_2(700);
				long color = ((i0.l_2) composer.G(i0.m_2.a_5)).f();
				long letterSpacing = m9.a_2.f0(0.16d);
				a3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						new a0_2(color, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight, 16645976),
						composer, 0, 0, 65534);
			}
			return Unit.INSTANCE;
		}
	}

	/**
	 * Draws the edit_rsvp_note_hint string using RsvpDefaultsKt.bodyTextStyle with fixed overrides
	 * applied.
	 */
	public static final class EditNoteHintContent extends vi.k_2 implements ui.p_2 {
		public static final EditNoteHintContent INSTANCE = new EditNoteHintContent();

		public EditNoteHintContent() {
			super(2);
		}

		@Override
		public final Object invoke(Object obj, Object obj2) {
			l0.j_2 composer = (l0.j_2) obj;
			// Same guard as the save content, but with mask 11 (8 + 2 + 1) and an expected value
			// of 2.
			if ((((Number) obj2).intValue() & 11) == 2 && composer.r()) {
				composer.w();
			} else {
				e0_2$b sourceInfo = e0_2.a_5;
				String hint = a0.f_2.C(R.string.edit_rsvp_note_hint, composer);
				a0_2 bodyStyle = RsvpDefaultsKt.bodyTextStyle(composer);
				a3_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						a0_2.a(16777214, al.c_2.g(4290427578L), 0L, 0L, 0L, null, bodyStyle, null, null, null, null),
						composer, 0, 0, 65534);
			}
			return Unit.INSTANCE;
		}
	}

	/**
	 * Six sample rows with no-op handlers, so clicks and actions in this list change nothing.
	 */
	public static final class RsvpListPreview extends vi.k_2 implements ui.p_2 {
		public static final RsvpListPreview INSTANCE = new RsvpListPreview();

		public RsvpListPreview() {
			super(2);
		}

		@Override
		public final Object invoke(Object obj, Object obj2) {
			l0.j_2 composer = (l0.j_2) obj;
			if ((((Number) obj2).intValue() & 11) == 2 && composer.r()) {
				composer.w();
			} else {
				e0_2$b sourceInfo = e0_2.a_5;
				androidx.compose.ui.e_2 modifier = wb.a_2.f(androidx.compose.foundation.layout.d_2.i(
						androidx.compose.foundation.layout.e_2.d(androidx.compose.ui.e_2.a_2.c), 0.0f, 8, 0.0f, 0.0f, 13),
						e0.h_2.b());
				// The sample covers both empty and very long notes, and both No and Yes choices,
				// with ids 1 to 6.
				RsvpScreensKt.UserRsvpList(bl.h1_2.K(new RsvpItem.EditableRsvp[]{new RsvpItem.EditableRsvp(RsvpChoice.No, "", 1, "Bruce"), new RsvpItem.EditableRsvp(RsvpChoice.No, "Sakaar will be 15 min late to the game. Sakaar will be 15min late to the game. Sakaar will be 15 min late to the game. Sakaar will be 15 min late to the game. Sakaar will be 15 min late to the game. Sakaar will be 15min late to the game. Sakaar will be 15 min late to the game. Sakaar will be 15 min late to the game.", 2, "Sakaar"), new RsvpItem.EditableRsvp(RsvpChoice.Yes, "Hello", 3, "Elizabeth"), new RsvpItem.EditableRsvp(RsvpChoice.Yes, "", 4, "Bob"), new RsvpItem.EditableRsvp(RsvpChoice.Yes, "Hello", 5, "Nathan"), new RsvpItem.EditableRsvp(RsvpChoice.Yes, "Hello there", 6, "Kenobi")}), IgnoreItemClick.INSTANCE, NoOpAction.INSTANCE, NoOpCallback.INSTANCE, false, modifier, 0L, null, composer, 28088, 192);
			}
			return Unit.INSTANCE;
		}
	}
}
