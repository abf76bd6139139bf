package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one label under a MaterialCardView root, which getRoot returns.
 */
public final class MaterialCardBinding implements w4.a_2 {

	public final MaterialCardView rootView;

	public final TextView labelText;

	public MaterialCardBinding(MaterialCardView rootView, TextView labelText) {
		this.rootView = rootView;
		this.labelText = labelText;
	}


	@Override
	public final View getRoot() {
		return rootView;
	}

}
