/*
 * Declares a data-binding base around a layout that has a single TextView and no observable local
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding
  extends ViewDataBinding
{
  public final TextView textView;
  
  public SingleTextBinding(Object bindingComponent, View root, TextView textView)
  {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
