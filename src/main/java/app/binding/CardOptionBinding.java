/*
 * Holds the views of a card option layout under a MaterialCardView root: a second card reference,
 * a button, a LinearLayout container and three text views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardOptionBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialCardView card;

  public final Button button;

  public final LinearLayout container;

  public final TextView detail;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The parameter order differs from the field order (container comes before button, and card
   * comes last), so positional callers must follow this signature and not the order the fields are
   * declared in.
   */
  public CardOptionBinding(MaterialCardView rootView, LinearLayout container,
      Button button, TextView detail, TextView subtitle, TextView title,
      MaterialCardView card) {
    this.rootView = rootView;
    this.card = card;
    this.button = button;
    this.container = container;
    this.detail = detail;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
