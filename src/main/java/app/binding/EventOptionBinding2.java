/*
 * Abstract data binding for an event option item, with a circular avatar, a name text and an
 * EventOptionItemModel that the concrete subclass binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

public abstract class EventOptionBinding2 extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final CircleAvatarView avatar;

  public final TextView name;

  public EventOptionItemModel model;

  public EventOptionBinding2(Object component, View root,
      CircleAvatarView avatar, TextView name) {
    super(component, root, 0);
    this.avatar = avatar;
    this.name = name;
  }

  /**
   * Subclasses store the model and schedule a rebind; EventOptionItemBinding2 also marks dirty
   * flag 0x1 and notifies property 3.
   */
  public abstract void setModel(EventOptionItemModel bindable);

  /**
   * Inflates layout event_option_item_2 through DataBindingUtil, which creates the concrete
   * binding class registered for that layout.
   */
  public static EventOptionBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.event_option_item_2, parent, attach);
  }
}
