/*
 * Holds the views of a header whose root is a MotionLayout, with action, subtitle and title text
 * views, and getRoot returns that MotionLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class MotionHeaderBinding implements ViewBinding {
  public final MotionLayout rootView;

  public final TextView action;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The references are stored as passed, with no lookup and no null check.
   */
  public MotionHeaderBinding(MotionLayout rootView, TextView action,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
