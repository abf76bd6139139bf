/*
 * Holds a text item layout's root constraint layout and its single TextView, and returns the root
 * as the binding's view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTextBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final TextView textView;

    public ItemTextBinding(ConstraintLayout root, TextView textView) {

        this.root = root;
        this.textView = textView;

    }

    @Override
    public final View getRoot() {
        return root;
    }
}
