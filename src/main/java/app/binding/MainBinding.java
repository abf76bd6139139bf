/*
 * Base binding for the main activity layout. It keeps references to the drawer, the navigation
 * view, two toolbars, a progress bar, a filter title, a divider, a list and an included
 * UserTabsBinding, and holds the MainViewModel variable. setViewModel only assigns the field and
 * requests no rebind, so the views reflect the model only when bindContent or other code reads it.
 * inflate goes through inflateInternal with no parent and no binding component, then casts the
 * result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.MainViewModel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.fenrolin.mobile.client.util.CustomLayoutToolbar;

public abstract class MainBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * Binding of an included layout, so its inner views are reached through this object rather than
   * through fields here.
   */
  public final UserTabsBinding userInfoLayout;

  public final DrawerLayout drawerLayout;

  public final View divider;

  public final RecyclerView listView;

  public final NavigationView drawerNavView;

  public final ProgressBar mainProgress;

  public final TextView userFilterTitle;

  public final Toolbar toolbar;

  public final CustomLayoutToolbar toolbarView;

  public MainBinding(Object _bindingComponent, View _root,
      CustomLayoutToolbar toolbarView, DrawerLayout drawerLayout, NavigationView drawerNavView,
      ProgressBar mainProgress, Toolbar toolbar, View divider, RecyclerView listView,
      TextView userFilterTitle, UserTabsBinding userInfoLayout) {
    super(_bindingComponent, _root, 0);
    this.toolbarView = toolbarView;
    this.drawerLayout = drawerLayout;
    this.drawerNavView = drawerNavView;
    this.mainProgress = mainProgress;
    this.toolbar = toolbar;
    this.divider = divider;
    this.listView = listView;
    this.userFilterTitle = userFilterTitle;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Left to the concrete class; nothing in this base class calls it.
   */
  public abstract void bindContent();

  /** The layout's viewModel variable (MainActivity sets it). */
  public MainViewModel mViewModel;

  public void setViewModel(MainViewModel viewModel) {
    mViewModel = viewModel;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates R.layout.activity_main; DataBinderMapperImpl binds it to MainDrawerBinding. */
  public static MainBinding inflate(LayoutInflater inflater) {
    // The cast throws ClassCastException if the layout resolves to a binding class that does not
    // extend MainBinding.
    return (MainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, null);
  }
}
