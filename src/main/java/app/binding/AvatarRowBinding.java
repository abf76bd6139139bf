/*
 * Holds the views of a row that shows a rounded-square avatar next to a name text inside a
 * ConstraintLayout, and getRoot returns that layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.ui.RoundedSquareAvatarView;
import androidx.viewbinding.ViewBinding;

public final class AvatarRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundedSquareAvatarView avatar;

  public final TextView name;

  /**
   * Stores the three references exactly as passed and does no lookup or null check, so the caller
   * must pass views from the same inflated row.
   */
  public AvatarRowBinding(ConstraintLayout rootView,
      RoundedSquareAvatarView avatar, TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
