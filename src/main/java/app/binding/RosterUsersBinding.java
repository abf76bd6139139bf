/*
 * Abstract base exposing the roster list recycler view, with no bound variables and no observed
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RosterUsersBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final RecyclerView rosterList;

  static {
    NONE = 0;
  }

  public RosterUsersBinding(final Object _bindingComponent, final View _root,
      final RecyclerView rosterList) {
    super(_bindingComponent, _root, 0);
    this.rosterList = rosterList;
  }

  // The team roster and staff tabs' binding (layout roster_users) through the binding mapper.
  public static RosterUsersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Here the caller chooses the parent and attachToParent. With true, the view is added to the
    // parent right away, and the binding's root is still the layout's own root view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.roster_users, parent, attachToParent);
  }
}
