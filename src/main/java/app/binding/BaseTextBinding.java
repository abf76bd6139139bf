/*
 * Abstract data-binding base that keeps a title and a subtitle TextView plus a public
 * DivisionContent.TeamContent handler; it observes no local fields, so subclasses get no
 * field-change callbacks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.standings.DivisionContent;

public abstract class BaseTextBinding extends ViewDataBinding {
  public DivisionContent.TeamContent handler;

  public final TextView subtitle;

  public final TextView title;

  public BaseTextBinding(Object component, View root,
      TextView title, TextView subtitle) {
    super(component, root, 0);
    this.title = title;
    this.subtitle = subtitle;
  }
}
