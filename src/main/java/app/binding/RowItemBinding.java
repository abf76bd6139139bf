/*
 * Holds a row's constraint-layout root together with an icon, title, subtitle and value text view,
 * and getRoot returns the root. The constructor takes the views as given, with no id lookup or
 * null check, so callers must pass views they have already found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;

    public RowItemBinding(ConstraintLayout rootView, ImageView icon, TextView title, TextView subtitle, TextView value) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
