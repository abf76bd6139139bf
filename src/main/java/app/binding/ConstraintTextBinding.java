/*
 * Holds an already inflated constraint layout and its title text view as a view binding; getRoot
 * returns the layout, and both views are kept exactly as passed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView titleText;

    public ConstraintTextBinding(
            final ConstraintLayout rootView,
            final TextView titleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
