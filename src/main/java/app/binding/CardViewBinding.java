/*
 * Wraps an already inflated material card as a view binding whose root is that card; the
 * constructor only stores the view it is given.
 */
package app.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {

    public final MaterialCardView rootView;

    public CardViewBinding(final MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
