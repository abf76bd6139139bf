/*
 * Wraps a RecyclerView list under a ConstraintLayout root, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final RecyclerView list;

  /**
   * Stores both references as passed; nothing is looked up.
   */
  public RecyclerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
