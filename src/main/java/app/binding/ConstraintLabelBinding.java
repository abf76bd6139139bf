/*
 * Holds a ConstraintLayout root and one TextView for view binding. getRoot hands back the layout
 * so callers can attach it, and labelView gives direct access to the text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLabelBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView labelView;

    public ConstraintLabelBinding(ConstraintLayout root, TextView labelView) {
        this.rootLayout = root;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
