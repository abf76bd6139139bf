/*
 * Keeps a card and the text view inside it for direct access. getRoot hands back the card, so the
 * card is the view a caller attaches to a parent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final AppCompatTextView textView;

    public CardTextBinding(final MaterialCardView rootView, final AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
