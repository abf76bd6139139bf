/*
 * View-binding holder for a MotionLayout root and its title, subtitle and value text views, each
 * stored as passed; getRoot returns the MotionLayout itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionLayoutBinding implements androidx.viewbinding.ViewBinding {

	public final MotionLayout rootView;

	public final TextView titleText;
	public final TextView subtitleText;

	public final TextView valueText;

	public MotionLayoutBinding(MotionLayout rootView, TextView titleText,
	                           TextView subtitleText, TextView valueText) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;

		this.valueText = valueText;
	}


	@Override
	public final View getRoot() {
		return rootView;
	}

}
