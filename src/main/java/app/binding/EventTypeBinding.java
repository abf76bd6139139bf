/*
 * Abstract base for an event type row that exposes the name text and holds the event type and view
 * model, which the subclass writes in setVariable and reads when binding and on click.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.event.type.EventTypeViewModel;
import com.fenrolin.mobile.data.model.EventType;

public abstract class EventTypeBinding extends ViewDataBinding {
  public EventType mEventType;

  public EventTypeViewModel mViewModel;

  @NonNull
  public final TextView nameText;

  public EventTypeBinding(final Object _bindingComponent, final View _root,
      final TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
  }
}
