/*
 * View-binding holder pairing a MaterialCardView root with one label TextView; getRoot returns the
 * card so it can be added to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardBinding implements androidx.viewbinding.ViewBinding {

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
