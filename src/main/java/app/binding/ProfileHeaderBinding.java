/*
 * Holds the views of a profile header under a MotionLayout root: a circular avatar, a badge and
 * three text views for title, subtitle and detail.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.fenrolin.mobile.client.ui.CircleAvatarView;
import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
  public final MotionLayout rootView;

  public final CircleAvatarView avatar;

  public final TextView badge;

  public final TextView detail;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The parameter order is badge, detail, avatar, subtitle, title, which differs from the field
   * order, so positional callers must follow this signature.
   */
  public ProfileHeaderBinding(MotionLayout rootView, TextView badge, TextView detail,
      CircleAvatarView avatar, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.detail = detail;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
