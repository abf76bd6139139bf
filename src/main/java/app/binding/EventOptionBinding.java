/*
 * Declares the data-binding base for an event option row, holding the option model and the view
 * model that subclasses bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.event.BaseEventOptionViewModel;
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel;

public abstract class EventOptionBinding
  extends ViewDataBinding
{
  public EventOptionItemModel option;
  public BaseEventOptionViewModel viewModel;
  
  public EventOptionBinding(View root, Object bindingComponent)
  {
    super(bindingComponent, root, 0);
  }
}
