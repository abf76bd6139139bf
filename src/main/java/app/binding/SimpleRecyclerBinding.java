/*
 * Abstract base exposing a single recycler view, which a subclass supplies after lookup; it passes
 * 0 observed fields to the base.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public SimpleRecyclerBinding(final Object _bindingComponent, final View _root,
      final RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
