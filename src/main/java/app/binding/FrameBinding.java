package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import w4.a_2;

/**
 * Only the root FrameLayout is kept; no child views are held.
 */
public final class FrameBinding implements a_2 {
  public final FrameLayout rootView;

  public FrameBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
