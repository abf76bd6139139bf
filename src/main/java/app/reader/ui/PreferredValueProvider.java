/*
 * Supplies the content to show for a dropdown option, choosing between its selected variant and
 * its default content.
 */
package app.reader.ui;

import app.content.ContentNode;

public final class PreferredValueProvider extends vi.k_2 implements ui.a_2 {
	public final ContentNode.Dropdown.Option candidates;
	public final boolean preferFirst;

	// Returns the selected variant when preferred and present, otherwise the default content.
	@Override
	public final Object invoke() {
		ContentNode.Dropdown.Option candidate = this.candidates;
		ContentNode selected = candidate.selectedContent;
		ContentNode fallback = candidate.content;
		// If selected is null, the default is returned whatever preferFirst is. If preferFirst is
		// false, selected is replaced by fallback, so the result is again fallback. Only a
		// non-null selected value together with preferFirst true makes selected win.
		if (selected != null) {
			if (!this.preferFirst) {
				selected = fallback;
			}
			if (selected != null) {
				fallback = selected;
			}
		}
		return fallback;
	}

	public PreferredValueProvider(ContentNode.Dropdown.Option candidates, boolean preferFirst) {
		this.candidates = candidates;
		this.preferFirst = preferFirst;
		super(0);
	}
}
