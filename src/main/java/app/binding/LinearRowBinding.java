/*
 * Holds a LinearLayout row with a title TextView and a value TextView for view binding. getRoot
 * returns the row so callers can attach it, and the two text views are set directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearRowBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextView valueView;

    public LinearRowBinding(LinearLayout root, TextView titleView, TextView valueView) {
        this.rootView = root;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
