/*
 * Holds a row's root layout and its title, subtitle and value text views for direct access. The
 * constructor stores them as given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView valueView;

    public TextRowBinding(final LinearLayoutCompat rootView, final TextView titleView, final TextView subtitleView, final TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
