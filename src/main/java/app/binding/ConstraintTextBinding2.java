/*
 * Pairs a ConstraintLayout root with one TextView. The constructor's labelView argument is stored
 * as addressLabel, and getRoot returns the layout given as root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding2 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView addressLabel;

    public ConstraintTextBinding2(ConstraintLayout root, TextView labelView) {
        this.rootLayout = root;
        this.addressLabel = labelView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
