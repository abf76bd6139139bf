/*
 * Holds typed references to the views of the confirmation_modal layout: two buttons, two check
 * boxes, a message and a title under a ConstraintLayout root. inflate builds the view tree and
 * looks up each required child by id in a fixed order. It constructs the binding only when all six
 * are found; otherwise it throws an exception that names the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.PrimaryButton;

public final class ConfirmationModalBinding
  implements androidx.viewbinding.ViewBinding
{
  public final PrimaryButton button1;
  public final PrimaryButton button2;
  public final CheckBox checkBox1;
  public final CheckBox checkBox2;
  public final AppCompatTextView message;
  public final ConstraintLayout root;
  public final AppCompatTextView title;
  
  public ConfirmationModalBinding(ConstraintLayout root, PrimaryButton button1, PrimaryButton button2, CheckBox checkBox1, CheckBox checkBox2, AppCompatTextView message, AppCompatTextView title)
  {
    this.root = root;
    this.button1 = button1;
    this.button2 = button2;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.message = message;
    this.title = title;
  }
  
  public static ConfirmationModalBinding inflate(LayoutInflater inflater)
  {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    View view = inflater.inflate(R.layout.confirmation_modal, null, false);
    // id always holds the id of the lookup in progress, so when the chain stops at a null view the
    // exception names that view. For example, if check_box_2 is absent, the message ends with the
    // resource name of R.id.check_box_2.
    int id = R.id.button_1;
    PrimaryButton button1 = (PrimaryButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_1);
    if (button1 != null)
    {
      id = R.id.button_2;
      PrimaryButton button2 = (PrimaryButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_2);
      if (button2 != null)
      {
        id = R.id.check_box_1;
        CheckBox checkBox1 = (CheckBox)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_box_1);
        if (checkBox1 != null)
        {
          id = R.id.check_box_2;
          CheckBox checkBox2 = (CheckBox)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_box_2);
          if (checkBox2 != null)
          {
            id = androidx.transition.R.id.message;
            AppCompatTextView message = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, androidx.transition.R.id.message);
            if (message != null)
            {
              id = androidx.core.R.id.title;
              AppCompatTextView title = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, androidx.core.R.id.title);
              if (title != null) {
                // The inflated view itself becomes the root, and it must be a ConstraintLayout for
                // this cast to succeed.
                return new ConfirmationModalBinding((ConstraintLayout)view, button1, button2, checkBox1, checkBox2, message, title);
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final View getRoot()
  {
    return root;
  }
}
