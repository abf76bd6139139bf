/*
 * Abstract data-binding base for a manage screen, with title, subtitle and action text views plus
 * an embedded CreateEventFragmentBinding for an included layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ManageBaseBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final TextView action;

  public final CreateEventFragmentBinding content;

  public final TextView subtitle;

  public final TextView title;

  public ManageBaseBinding(Object component, View root,
      TextView title, TextView subtitle, TextView action,
      CreateEventFragmentBinding content) {
    // Declares one observable local field, which is the included content binding;
    // ManageSettingsBinding.onFieldChange receives changes from it as local field 0.
    super(component, root, 1);
    this.title = title;
    this.subtitle = subtitle;
    this.action = action;
    this.content = content;
  }
}
