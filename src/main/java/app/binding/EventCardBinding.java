/*
 * Holds the views of an event card under a ConstraintLayout root: a circular avatar, a FrameLayout
 * container and four text views named type, title, subtitle and detail.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.ui.CircleAvatarView;
import androidx.viewbinding.ViewBinding;

public final class EventCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CircleAvatarView avatar;

  public final FrameLayout container;

  public final TextView detail;

  public final TextView subtitle;

  public final TextView title;

  public final TextView type;

  /**
   * Each argument goes into the field of the same name, and no view is looked up or checked for
   * null.
   */
  public EventCardBinding(ConstraintLayout rootView, CircleAvatarView avatar,
      FrameLayout container, TextView detail, TextView subtitle,
      TextView title, TextView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.detail = detail;
    this.subtitle = subtitle;
    this.title = title;
    this.type = type;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
