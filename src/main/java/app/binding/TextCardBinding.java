/*
 * View-binding holder for a ConstraintLayout root with a single TextView; the constructor stores
 * both, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextCardBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout rootView;

	public final TextView textView;

	public TextCardBinding(ConstraintLayout rootView, TextView textView) {
		this.rootView = rootView;
		this.textView = textView;
	}


	@Override
	public final View getRoot() {
		return rootView;
	}

}
