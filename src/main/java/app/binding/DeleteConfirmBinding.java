/*
 * Abstract base for a delete-confirmation layout binding that keeps final references to the cancel
 * and delete buttons and the title and message texts, which a subclass hands in after finding the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DeleteConfirmBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  static {
    NONE = 0;
  }

  public DeleteConfirmBinding(final Object _bindingComponent, final View _root,
      final MaterialButton cancelButton,
      final MaterialButton deleteButton, final TextView messageText, final TextView titleText) {
    // Passes 0 as the local field count, so this binding reserves no slots for observed values.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
