/*
 * Renders three side-by-side RSVP buttons, Yes, Maybe and No, in a row spaced by 6 and centred
 * vertically. The current choice gets the default primary colors and the others get the outlined
 * style. Tapping a button reports its choice through onRsvpSelection unless that choice is already
 * selected. The method follows the Compose restart-group steps: compute dirty flags, skip if
 * nothing changed, build the row node and its buttons, then register a block that re-runs it on
 * recomposition.
 */
package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.buttons.PrimaryButtonColors;
import app.ui.buttons.PrimaryButtonKt;

import com.fenrolin.mobile.client.R;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RsvpOptionsView {
	/**
	 * Shows the PrimaryButtons for Yes, Maybe, No options and binds the callbacks under a [Row]
	 */
	public static final void RsvpOptions(final RsvpChoice currentSelection, final Function1<? super RsvpChoice, Unit> onRsvpSelection, Modifier modifier, Composer composer, final int changed, final int defaults) {
		int dirty;
		Intrinsics.checkNotNullParameter(currentSelection, "currentSelection");
		Intrinsics.checkNotNullParameter(onRsvpSelection, "onRsvpSelection");
		// Opens the restart group that endRestartGroup closes at the end of the method.
		Composer composerImpl = composer.startRestartGroup(521481750);

		// Bits 1-3 (mask 14) describe currentSelection. A defaulted parameter is marked 6, flags
		// supplied by the caller are kept, and otherwise the composer is asked and 4 (changed) or
		// 2 (unchanged) is recorded.
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (composerImpl.changed(currentSelection) ? 4 : 2);
		} else {
			dirty = changed;
		}
		// Uses the same scheme for onRsvpSelection in bits 4-6 (48, 32 or 16), compared by
		// instance. Likewise for modifier in bits 7-9 (384, 256 or 128).
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= composerImpl.changedInstance(onRsvpSelection) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= composerImpl.changed(modifier) ? 256 : 128;
		}
		// 731 keeps bits 0, 1, 3, 4, 6, 7 and 9. With all three parameters unchanged, dirty is
		// 2|16|128 = 146 and the body is skipped. If currentSelection changed, dirty holds 4
		// instead of 2, the masked value is 144 and the row is rebuilt.
		if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			if ((defaults & 4) != 0) {
				// A defaulted modifier becomes the plain Modifier.
				modifier = Modifier.Companion;
			}
			Arrangement.HorizontalOrVertical arrangement = RsvpLayout.spacedBy(6);
			Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
			composerImpl.startReplaceableGroup(693286680);
			// Measure policy for a row with 6 spacing between children and vertical centring.
			MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composerImpl, 0);
			composerImpl.startReplaceableGroup(-1323940314);
			int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			Function3 skippableContent = LayoutKt.modifierMaterializerOf(modifier);
			// For any dirty value the shifts and masks leave nothing in bits 10-12, so this
			// evaluates to 6 and the paramsBits >> 3 & 112 passed below is 0.
			int paramsBits = ((dirty >> 6 & 14 | 432) << 3 & 112) << 9 & 7168 | 6;
			// The row node is emitted only through an Applier; otherwise invalidApplier is called
			// and the method ends with a throw.
			if (!(composerImpl.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composerImpl.startReusableNode();
			// On first insertion the node is built from the ComposeUiNode constructor; on
			// recomposition the existing node is reused.
			if (composerImpl.getInserting()) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}
			// The measure policy and the current composition locals are applied to the node
			// through the ComposeUiNode setters.
			RsvpLayout.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			RsvpLayout.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The composite key hash is written only on insertion or when it differs from the
			// remembered value, so recompositions with the same hash skip the write.
			if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
				composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash);
			}
			// Emits the row's modifier content, then opens the group that holds the three buttons.
			RsvpLayout.content(skippableContent, composerImpl, paramsBits >> 3 & 112); composerImpl.startReplaceableGroup(2058660585);

			String yesLabel = StringResources_androidKt.stringResource(R.string.yes, composerImpl, 0);
			composerImpl.startReplaceableGroup(511388516);
			// The click lambda captures currentSelection and onRsvpSelection. A new one is built
			// and remembered only when either value changed or the slot is still empty on first
			// composition; otherwise the remembered instance is reused.
			boolean yesChanged = composerImpl.changed(currentSelection) | composerImpl.changed(onRsvpSelection);
			Object onYes = composerImpl.rememberedValue();
			Object emptySlot = Composer.Companion.getEmpty();
			if (yesChanged || onYes == emptySlot) {
				final class SelectYes extends Lambda implements Function0 {
					@Override
					public final Object invoke() {
						RsvpChoice choice = RsvpChoice.Yes;
						// Tapping the option that is already selected does nothing; only a
						// different choice reaches the callback.
						if (currentSelection != choice) {
							onRsvpSelection.invoke(choice);
						}
						return Unit.INSTANCE;
					}

					public SelectYes() {
						super(0);
					}
				}
				onYes = new SelectYes();
				composerImpl.updateRememberedValue(onYes);
			}
			composerImpl.endReplaceableGroup();
			Function0 yesAction = (Function0) onYes;
			PrimaryButtonColors yesColors;
			// Each branch opens its own replaceable group key, so the slot table stays aligned
			// when the selection moves to or away from Yes. The selected button gets the primary
			// colors and the others get the outlined style.
			switch (currentSelection) {
				case Yes:
					composerImpl.startReplaceableGroup(869444582);
					yesColors = RsvpStyles.currentRsvpStyle(composerImpl);
					break;
				default:
					composerImpl.startReplaceableGroup(869444654);
					yesColors = RsvpStyles.rememberRsvpStyle(composerImpl);
					break;
			}
			composerImpl.endReplaceableGroup();
			// All three buttons share this padding.
			PaddingValues padding = RsvpStyles.defaultModifier;
			// Emitted first, so Yes is leftmost, followed by Maybe and then No.
			PrimaryButtonKt.PrimaryButton(yesLabel, yesAction, null, yesColors, padding, null, composerImpl, 24576, 36);

			String maybeLabel = StringResources_androidKt.stringResource(R.string.maybe, composerImpl, 0);
			// Same remember pattern as for Yes, depending on the same two values.
			composerImpl.startReplaceableGroup(511388516);
			boolean maybeChanged = composerImpl.changed(currentSelection) | composerImpl.changed(onRsvpSelection);
			Object onMaybe = composerImpl.rememberedValue();
			if (maybeChanged || onMaybe == emptySlot) {
				final class SelectMaybe extends Lambda implements Function0 {
					@Override
					public final Object invoke() {
						RsvpChoice choice = RsvpChoice.Maybe;
						// Skips the callback when Maybe is already the selection.
						if (currentSelection != choice) {
							onRsvpSelection.invoke(choice);
						}
						return Unit.INSTANCE;
					}

					public SelectMaybe() {
						super(0);
					}
				}
				onMaybe = new SelectMaybe();
				composerImpl.updateRememberedValue(onMaybe);
			}
			composerImpl.endReplaceableGroup();
			Function0 maybeAction = (Function0) onMaybe;
			PrimaryButtonColors maybeColors;
			// Highlights Maybe only when it is the current selection; with None, no button is
			// highlighted.
			switch (currentSelection) {
				case Maybe:
					composerImpl.startReplaceableGroup(869445197);
					maybeColors = RsvpStyles.currentRsvpStyle(composerImpl);
					break;
				default:
					composerImpl.startReplaceableGroup(869445269);
					maybeColors = RsvpStyles.rememberRsvpStyle(composerImpl);
					break;
			}
			composerImpl.endReplaceableGroup();
			PrimaryButtonKt.PrimaryButton(maybeLabel, maybeAction, null, maybeColors, padding, null, composerImpl, 24576, 36);

			String noLabel = StringResources_androidKt.stringResource(R.string.no, composerImpl, 0);
			composerImpl.startReplaceableGroup(511388516);
			boolean noChanged = composerImpl.changed(currentSelection) | composerImpl.changed(onRsvpSelection);
			Object onNo = composerImpl.rememberedValue();
			if (noChanged || onNo == emptySlot) {
				final class SelectNo extends Lambda implements Function0 {
					@Override
					public final Object invoke() {
						RsvpChoice choice = RsvpChoice.No;
						// Skips the callback when No is already the selection.
						if (currentSelection != choice) {
							onRsvpSelection.invoke(choice);
						}
						return Unit.INSTANCE;
					}

					public SelectNo() {
						super(0);
					}
				}
				onNo = new SelectNo();
				composerImpl.updateRememberedValue(onNo);
			}
			composerImpl.endReplaceableGroup();
			Function0 noAction = (Function0) onNo;
			PrimaryButtonColors noColors;
			switch (currentSelection) {
				case No:
					composerImpl.startReplaceableGroup(869445800);
					noColors = RsvpStyles.currentRsvpStyle(composerImpl);
					break;
				default:
					composerImpl.startReplaceableGroup(869445872);
					noColors = RsvpStyles.rememberRsvpStyle(composerImpl);
					break;
			}
			composerImpl.endReplaceableGroup();
			PrimaryButtonKt.PrimaryButton(noLabel, noAction, null, noColors, padding, null, composerImpl, 24576, 36);
			// Called once, after the last button, to close the row emitted above.
			RsvpLayout.end(composerImpl, false, true, false, false);
		}
		// A non-null scope means this call can be recomposed on its own. The block given to
		// updateScope re-runs RsvpOptions with the same arguments.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// Captures the modifier after any default substitution, so the re-run uses the same
			// value.
			final Modifier finalModifier = modifier;
			final class RecomposeBlock extends Lambda implements Function2 {
				@Override
				public final Object invoke(Object obj, Object obj2) {
					Composer nextComposer = (Composer) obj;
					((Number) obj2).intValue();
					// changed | 1 goes through updateChangedFlags, and defaults is passed
					// unchanged, so a defaulted modifier is again replaced by Modifier.Companion.
					RsvpOptionsView.RsvpOptions(currentSelection, onRsvpSelection, finalModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
					return Unit.INSTANCE;
				}

				public RecomposeBlock() {
					super(2);
				}
			}
			scope.updateScope(new RecomposeBlock());
		}
	}
}
