/*
 * Holds a summary row's views, all passed in already found: a constraint layout root with a title,
 * a value text and a separator view. getRoot returns the root so the row can be added to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ListItemSummaryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View separatorView, @NonNull final TextView titleText,
      @NonNull final TextView valueText) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
