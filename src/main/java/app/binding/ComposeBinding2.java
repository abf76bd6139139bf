/*
 * Wraps a ComposeView root together with a second ComposeView reference, and getRoot hands back
 * the root.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeBinding2 implements ViewBinding {
  public final ComposeView rootView;

  public final ComposeView content;

  public ComposeBinding2(ComposeView rootView, ComposeView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
