/*
 * Abstract base for a header layout with no bound variables; it only exposes the title text view
 * that a subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final TextView titleText;

  static {
    NONE = 0;
  }

  public HeaderTextBinding(final Object _bindingComponent, final View _root,
      final TextView titleText) {
    // Passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
