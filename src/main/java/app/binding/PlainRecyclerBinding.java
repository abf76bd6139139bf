/*
 * Abstract base binding whose only exposed view is a recycler view; inflate creates it through
 * DataBindingUtil with no parent, so the caller must attach the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlainRecyclerBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    NONE = 0;
  }

  public PlainRecyclerBinding(final Object _bindingComponent, final View _root,
      final RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  // The team standings screen's binding (layout ralre_rel, RalreRelBinding) through the binding mapper.
  public static PlainRecyclerBinding inflate(android.view.LayoutInflater inflater) {
    // The result is cast to PlainRecyclerBinding by type inference, so the layout must map to a
    // subclass of it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.ralre_rel, null, false);
  }
}
