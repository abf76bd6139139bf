/*
 * Renders a form text field. It registers the field with the shared form state, resolves the text
 * style and error state, and lays out a column holding a label, the input and, when there is an
 * error, an error text. The input's value is read from the form's FieldState.Text entry for this
 * field id, and edits are written back to that same entry, so the form state holds the text.
 * Keyboard type and action code depend on the node's input type and on whether this field is the
 * focused one. A restart lambda reruns the whole function with the same node and modifier.
 */
package app.reader.ui;

import android.content.Context;

import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.platform.d3_2;
import androidx.compose.ui.platform.h2_2;
import androidx.compose.ui.platform.l1_2;
import androidx.compose.ui.platform.s0_2;

import app.content.ContentNode;
import app.content.FieldState;
import app.content.FormState;
import app.imagecontent.ImageModifiers;
import app.imagecontent.Labels;
import app.imagecontent.StyleValues;
import app.imagecontent.TextStyles;
import app.overlay.OverlayLocals;
import app.style.ColorSpec;
import app.style.Style;

import da.x_2;
import da.y_2;

import f0.t0_2;
import f0.u0_2;

import i0.a3_2;
import i0.g2_2;
import i0.r2_2;

import java.util.UUID;

import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.i3_2;
import l0.j_2$a_2$a;
import l0.k2_2;
import l0.q3_2;
import l0.s1_2;
import l0.z2_2;

import p1.d0_2;

import r1.e_2$a_2$a;
import r1.e_2$a_2$d;
import r1.e_2$a_2$f;

import y.a_2$j;

import y1.a0_2;

public final class SuggestionFieldKt {
	public static final void SuggestionField(ContentNode.TextField state, androidx.compose.ui.e_2 modifier, l0.j_2 composer, int changed) {
		vi.i_2.f(state, "<this>");
		vi.i_2.f(modifier, "modifier");
		l0.k_2 restartComposer = composer.o(-681629442);
		e0_2$b traceInfo = e0_2.a_5;
		FormState formState = (FormState) restartComposer.G(OverlayLocals.LocalFormState);
		// register runs before hasError on every pass, so the form is told about the field before
		// its error state is asked.
		formState.register(state);
		boolean hasError = formState.hasError(state);
		ContentNode.Text errorText = state.errorText;
		Style errorStyle;
		ColorSpec errorBorderColor;
		// An error border color is taken only when there is an error and the error text has a
		// style; otherwise it stays null, and null later selects the normal border.
		if (hasError && errorText != null && (errorStyle = errorText.style) != null) {
			errorBorderColor = errorStyle.borderColor;
		} else {
			errorBorderColor = null;
		}
		boolean darkTheme = x_2.z(restartComposer);
		a0_2 baseTextStyle = (a0_2) restartComposer.G(a3_2.a_5);
		Context context = (Context) restartComposer.G(s0_2.b_5);
		Style inputStyle = state.inputStyle;
		a0_2 textStyle = TextStyles.resolve(baseTextStyle, inputStyle, context, darkTheme);
		Boolean hasErrorKey = hasError;
		restartComposer.e(1157296644);
		boolean errorChanged = restartComposer.H(hasErrorKey);
		Object label = restartComposer.e0();
		j_2$a_2$a empty = l0.j_2.a_2.a;
		// The label is chosen again only when hasError differs from the stored value or nothing is
		// stored yet; otherwise the stored label is reused.
		if (errorChanged || label == empty) {
			label = Labels.select(state.label, hasError, errorText);
			restartComposer.M0(label);
		}
		restartComposer.U(false);
		ContentNode.Text labelText = (ContentNode.Text) label;
		// The outer column fills the full width and aligns its children by the container style,
		// with its own fallback alignment.
		androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.e_2.e(modifier, 1.0F);
		x0.b_2.a_2 outerFallback = x0.a_2.a_3.n;
		x0.a_2.b_2 outerAlignment = StyleValues.horizontalAlignment(state.containerStyle, outerFallback);
		restartComposer.e(-483455358);
		d0_2 outerPolicy = y.m_2.a(y.a_2.c, outerAlignment, restartComposer);
		restartComposer.e(-1323940314);
		int outerKey = k1.c_2.n(restartComposer);
		d2_2 outerLocals = restartComposer.P();
		r1.e_2.u.getClass();
		androidx.compose.ui.node.e_2$a nodeFactory = r1.e_2.a_2.b_5;
		s0.a_2 outerContent = p1.u_2.a(fillModifier);
		l0.d_2 applier = restartComposer.a;
		// If the applier is not of the expected type, this branch ends in throw null and layout
		// never continues.
		if (!(applier instanceof l0.d_2)) {
			k1.c_2.t();
			throw null;
		}
		restartComposer.q();
		if (restartComposer.M) {
			restartComposer.u(nodeFactory);
		} else {
			restartComposer.z();
		}
		a0.f_2.A(restartComposer, outerPolicy, r1.e_2.a_2.f_4);
		a0.f_2.A(restartComposer, outerLocals, r1.e_2.a_2.e_4);
		e_2$a_2$a setOuterKey = r1.e_2.a_2.i;
		// The key is written again only when inserting or when the stored value differs from
		// outerKey.
		if (restartComposer.M || !vi.i_2.a(restartComposer.e0(), outerKey)) {
			i1_2.c(outerKey, restartComposer, outerKey, setOuterKey);
		}
		i.b_2.b(0, outerContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
		a1.j_2 focusManager = (a1.j_2) restartComposer.G(l1_2.f_4);
		d3_2 keyboard = h2_2.a(restartComposer);
		k2.l_2 layoutDirection = (k2.l_2) restartComposer.G(l1_2.k_3);
		Object focusedField = null;
		// Keeps the last field marked focused, so with several focused fields the later one wins;
		// the result is null when none is focused.
		for (Object candidate : formState.allFields()) {
			if (((FieldState) candidate).focused) {
				focusedField = candidate;
			}
		}
		s1_2 focusedState = m9.a_2.z0((FieldState) focusedField, restartComposer);
		restartComposer.e(-492369756);
		Object isFocused = restartComposer.e0();
		// The focus check is built once and stored, and it reads focusedState each time it is
		// evaluated.
		if (isFocused == empty) {
			// True while the focused field is this one.
			final class FocusCheck extends vi.k_2 implements ui.a_2 {
				@Override
				public final Object invoke() {
					FieldState focused = (FieldState) ((q3_2) focusedState).getValue();
					boolean same;
					// The focused field and this field are compared by id; a null focused field
					// yields false.
					if (focused != null) {
						UUID id = state.id;
						same = vi.i_2.a(focused.id, id);
					} else {
						same = false;
					}
					return same;
				}

				public FocusCheck() {
					super(0);
				}
			}
			isFocused = m9.a_2.O(new FocusCheck());
			restartComposer.M0(isFocused);
		}
		restartComposer.U(false);
		q3_2 focusedFlag = (q3_2) isFocused;
		// Inner columns also fill the full width but align by their own text style, falling back
		// to a different default than the outer column.
		androidx.compose.ui.e_2 innerModifier = androidx.compose.foundation.layout.e_2.e(modifier, 1.0F);
		Style labelStyle = labelText.style;
		x0.b_2.a_2 innerFallback = x0.a_2.a_3.m;
		x0.a_2.b_2 labelAlignment = StyleValues.horizontalAlignment(labelStyle, innerFallback);
		restartComposer.e(-483455358);
		a_2$j arrangement = y.a_2.c;
		d0_2 labelPolicy = y.m_2.a(arrangement, labelAlignment, restartComposer);
		restartComposer.e(-1323940314);
		int labelKey = k1.c_2.n(restartComposer);
		d2_2 labelLocals = restartComposer.P();
		r1.e_2.u.getClass();
		androidx.compose.ui.node.e_2$a labelFactory = r1.e_2.a_2.b_5;
		s0.a_2 labelContent = p1.u_2.a(innerModifier);
		if (!(applier instanceof l0.d_2)) {
			k1.c_2.t();
			throw null;
		}
		restartComposer.q();
		if (restartComposer.M) {
			restartComposer.u(labelFactory);
		} else {
			restartComposer.z();
		}
		e_2$a_2$d setPolicy = r1.e_2.a_2.f_4;
		a0.f_2.A(restartComposer, labelPolicy, setPolicy);
		e_2$a_2$f setLocals = r1.e_2.a_2.e_4;
		a0.f_2.A(restartComposer, labelLocals, setLocals);
		e_2$a_2$a setKeyHash = r1.e_2.a_2.i;
		if (restartComposer.M || !vi.i_2.a(restartComposer.e0(), labelKey)) {
			i1_2.c(labelKey, restartComposer, labelKey, setKeyHash);
		}
		i.b_2.b(0, labelContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
		ItemContent.Render(labelText, null, null, restartComposer, 8, 3);
		g.u_2.c(restartComposer, false, true, false, false);
		// A missing or non-text entry, a null text state or a null value each fall back to an
		// empty string.
		Object entry = formState.fields.get(state.id);
		FieldState.Text textState;
		if (entry instanceof FieldState.Text) {
			textState = (FieldState.Text) entry;
		} else {
			textState = null;
		}
		i3_2 textValue;
		String value;
		if (textState == null || (textValue = textState.text) == null || (value = (String) textValue.getValue()) == null) {
			value = "";
		}
		androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
		// Margin from inputStyle, defaulting to 0, is applied before the background and the fill
		// call.
		androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.e_2.f(ImageModifiers.background(cm.f_2.t(companion, StyleValues.margin(inputStyle, 0)), inputStyle,
				darkTheme));
		// Height is one base line (the value from textStyle.a.b times 1.3), plus extra lines times
		// either that base or the paragraph value times 1.3, depending on p0, plus 32. For
		// example, with a base line of 20.8 reused for extra lines and lines = 3, the height is
		// 20.8 × 2 + 20.8 + 32 = 94.4.
		float lineHeight = k2.m_2.d(textStyle.a.b) * 1.3F;
		y1.n_2 paragraphStyle = textStyle.b;
		androidx.compose.ui.e_2 sizedModifier = ImageModifiers.size(fieldModifier.o(androidx.compose.foundation.layout.e_2.b((float) ((m9.a_2.p0(paragraphStyle.c)
				? lineHeight : k2.m_2.d(paragraphStyle.c) * 1.3F) * (state.lines - 1) + lineHeight + 32.0), 1)), inputStyle);
		androidx.compose.ui.e_2 borderModifier;
		// With an error color, the border width is the input style's width but never less than 1;
		// for example, null or 0.5 becomes 1 and 2 stays 2. Corners follow the input style's
		// radius.
		if (errorBorderColor != null) {
			Double borderWidth = inputStyle.borderWidth;
			borderModifier = y_2.b(companion, (float) Math.max(borderWidth != null ? borderWidth.doubleValue() : 0.0, 1.0), b1.d_2.n(errorBorderColor, darkTheme),
					e0.h_2.c(StyleValues.cornerRadius(inputStyle)));
		} else {
			borderModifier = ImageModifiers.border(companion, inputStyle, darkTheme);
		}
		androidx.compose.ui.e_2 textFieldModifier = androidx.compose.foundation.layout.d_2.d(ImageModifiers.decorate(sizedModifier.o(borderModifier), inputStyle, darkTheme), StyleValues.padding(inputStyle));
		e0.g_2 shape = e0.h_2.c(8);
		int lines = state.lines;
		int keyboardType = 1;
		// singleLine is true only for exactly one line; lines is also passed on unchanged.
		boolean singleLine = lines == 1;
		ContentNode placeholder = state.placeholder;
		final class PlaceholderContent extends vi.k_2 implements ui.p_2 {
			@Override
			public final Object invoke(Object obj, Object obj2) {
				l0.j_2 placeholderComposer = (l0.j_2) obj;
				// The body is skipped when the flag bits under 0xb equal 2 and the composer allows
				// skipping; for example, 2 skips and 3 renders.
				if ((((Number) obj2).intValue() & 0xb) == 2 && placeholderComposer.r()) {
					placeholderComposer.w();
				} else {
					e0_2$b placeholderTrace = e0_2.a_5;
					ItemContent.Render(placeholder, null, null, placeholderComposer, 8, 3);
				}
				return ii.s_2.a;
			}

			public PlaceholderContent() {
				super(2);
			}
		}
		// Without a placeholder node, null is passed instead of a placeholder lambda.
		s0.a_2 placeholderContent = placeholder != null ? s0.b_2.b(restartComposer, 1379413351, new PlaceholderContent()) : null;
		restartComposer.e(1751323778);
		e0_2$b keyboardTrace = e0_2.a_5;
		Object defaultKeyboardOptions = u0_2.e;
		int imeAction = 6;
		// TEXT, NAME and ADDRESS keep keyboard type 1, NUMBER uses 3, EMAIL 6, PHONE 4 and URL 5;
		// an unlisted input type throws.
		switch (state.inputType) {
			case TEXT:
			case NAME:
			case ADDRESS:
				break;
			case NUMBER:
				keyboardType = 3;
				break;
			case EMAIL:
				keyboardType = 6;
				break;
			case PHONE:
				keyboardType = 4;
				break;
			case URL:
				keyboardType = 5;
				break;
			default:
				throw new ii.h_2();
		}
		// Action code 7 is used while this field is the focused one, and 6 otherwise.
		int action = ((Boolean) focusedFlag.getValue()).booleanValue() ? 7 : imeAction;
		u0_2 keyboardOptions = new u0_2(keyboardType, action, 3);
		restartComposer.U(false);
		restartComposer.e(-1777085871);
		Object defaultKeyboardActions = t0_2.g;
		// Both keyboard action callbacks share the same focus manager read from the locals.
		DismissKeyboardAction onDone = new DismissKeyboardAction(focusManager, keyboard);
		FocusDirectionAction onNext = new FocusDirectionAction(layoutDirection, focusManager);
		t0_2 keyboardActions = new t0_2(onDone, onNext, 58);
		restartComposer.U(false);
		restartComposer.e(-94274056);
		g2_2 textFieldDefaults = g2_2.a;
		long transparent = c1.y_2.f;
		ColorSpec accentSpec = state.accentColor;
		c1.y_2 accentColor;
		// A node accent color is resolved against the dark-theme flag; without one, a color read
		// from a theme local is used.
		if (accentSpec != null) {
			long resolved = b1.d_2.n(accentSpec, darkTheme);
			accentColor = new c1.y_2(resolved);
		} else {
			accentColor = null;
		}
		restartComposer.e(-1519059734);
		long accent = accentColor == null ? ((i0.l_2) restartComposer.G(i0.m_2.a_5)).i() : accentColor.a;
		restartComposer.U(false);
		// Transparent fills three of the four color arguments; only the second carries the accent.
		i0.y_2 colors = g2_2.e(transparent, accent, transparent, transparent, restartComposer, 2097043);
		restartComposer.U(false);
		// Stores the new text unless it exceeds the maximum length.
		final class ValueChange extends vi.k_2 implements ui.l_2 {
			@Override
			public final Object r(Object obj) {
				String text = (String) obj;
				vi.i_2.f(text, "it");
				ContentNode.TextField field = state;
				// Edits longer than maxLength are dropped rather than truncated: with maxLength 5,
				// "abcdef" leaves the old text in place. A null maxLength accepts any length, and
				// a missing or non-text entry ignores the edit.
				if (field.maxLength == null || text.length() <= field.maxLength.intValue()) {
					FormState form = formState;
					form.getClass();
					Object current = form.fields.get(field.id);
					FieldState.Text stored;
					if (current instanceof FieldState.Text) {
						stored = (FieldState.Text) current;
					} else {
						stored = null;
					}
					if (stored != null) {
						stored.text.setValue(text);
					}
				}
				return ii.s_2.a;
			}

			public ValueChange() {
				super(1);
			}
		}
		r2_2.a(value, new ValueChange(), textFieldModifier, false, false, textStyle, null, placeholderContent, null, null, false, null, keyboardOptions, keyboardActions, singleLine, lines, 0, null,
				shape, colors, restartComposer, 0, 0, 200536);
		restartComposer.e(-1302585084);
		// The error column appears only with both an error and an error text, and it reuses the
		// label column's fallback alignment and node factory.
		if (hasError && errorText != null) {
			androidx.compose.ui.e_2 errorModifier = androidx.compose.foundation.layout.e_2.e(modifier, 1.0F);
			x0.a_2.b_2 errorAlignment = StyleValues.horizontalAlignment(errorText.style, innerFallback);
			restartComposer.e(-483455358);
			d0_2 errorPolicy = y.m_2.a(arrangement, errorAlignment, restartComposer);
			restartComposer.e(-1323940314);
			int errorKey = k1.c_2.n(restartComposer);
			d2_2 errorLocals = restartComposer.P();
			s0.a_2 errorContent = p1.u_2.a(errorModifier);
			if (!(applier instanceof l0.d_2)) {
				k1.c_2.t();
				throw null;
			}
			restartComposer.q();
			if (restartComposer.M) {
				restartComposer.u(labelFactory);
			} else {
				restartComposer.z();
			}
			a0.f_2.A(restartComposer, errorPolicy, setPolicy);
			a0.f_2.A(restartComposer, errorLocals, setLocals);
			if (restartComposer.M || !vi.i_2.a(restartComposer.e0(), errorKey)) {
				i1_2.c(errorKey, restartComposer, errorKey, setKeyHash);
			}
			i.b_2.b(0, errorContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
			ItemContent.Render(state.errorText, null, null, restartComposer, 8, 3);
			g.u_2.c(restartComposer, false, true, false, false);
		}
		g.u_2.c(restartComposer, false, false, true, false);
		restartComposer.U(false);
		k2_2 recomposeScope = restartComposer.X();
		if (recomposeScope != null) {
			final class Restart extends vi.k_2 implements ui.p_2 {
				@Override
				public final Object invoke(Object obj, Object obj2) {
					l0.j_2 restarted = (l0.j_2) obj;
					((Number) obj2).intValue();
					// The lowest bit of changed is set before the value is passed to the rerun.
					int flags = x_2.H(changed | 1);
					SuggestionFieldKt.SuggestionField(state, modifier, restarted, flags);
					return ii.s_2.a;
				}

				public Restart() {
					super(2);
				}
			}
			recomposeScope.d = new Restart();
		}
	}
}
