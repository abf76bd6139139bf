/*
 * Holds direct references to the views of a team member row, so callers need no repeated view
 * lookups. Every field is assigned once in the constructor, and the root is returned as the
 * binding's root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class TeamMemberItemBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final CircleAvatarView avatar;

  /**
   * Separate from rootView; both are ConstraintLayouts, and getRoot returns only rootView.
   */
  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView nameText;

  public final ImageView badge;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  /**
   * There are no null checks, so each view must be supplied by the caller.
   */
  public TeamMemberItemBinding(ConstraintLayout rootView,
      CircleAvatarView avatar, ConstraintLayout container,
      ImageView icon, TextView nameText, ImageView badge,
      ImageView leftIcon, ImageView rightIcon, TextView subtitleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.icon = icon;
    this.nameText = nameText;
    this.badge = badge;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
