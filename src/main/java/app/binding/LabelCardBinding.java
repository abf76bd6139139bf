/*
 * Holds a card and its label text view, with getRoot returning the card. Both views are supplied
 * to the constructor, with no id lookup here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LabelCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView label;

    public LabelCardBinding(MaterialCardView rootView, TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
